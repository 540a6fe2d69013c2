/*
 * Makes the privacy policy screen's on-screen back button behave like the system back key.
 */
package selviria.snapeditor.snapphoto.activities;

import android.view.View;

class PrivacyPolicyBackListener implements View.OnClickListener {

	final SelviriaPrivacyPolicyActivity activity;

	PrivacyPolicyBackListener(SelviriaPrivacyPolicyActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.onBackPressed();
	}
}
