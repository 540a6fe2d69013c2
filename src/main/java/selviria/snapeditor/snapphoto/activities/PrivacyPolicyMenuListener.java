/*
 * Opens the privacy policy screen from the menu without finishing the menu, so leaving the policy
 * returns to the menu.
 */
package selviria.snapeditor.snapphoto.activities;

import android.content.Intent;
import android.view.View;

class PrivacyPolicyMenuListener implements View.OnClickListener {

	final SnapMenuActivity activity;

	PrivacyPolicyMenuListener(SnapMenuActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(activity.getApplicationContext(),
				SelviriaPrivacyPolicyActivity.class);
		activity.startActivity(intent);
	}
}
