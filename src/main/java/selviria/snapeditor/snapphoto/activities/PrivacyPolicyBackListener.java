package selviria.snapeditor.snapphoto.activities;

import android.view.View;

/**
 * Back button on the privacy policy screen. It behaves like the system back key.
 */
class PrivacyPolicyBackListener implements View.OnClickListener {

	final SelviriaPrivacyPolicyActivity activity;

	PrivacyPolicyBackListener(SelviriaPrivacyPolicyActivity errowsprivacypolicyactivity) {
		activity = errowsprivacypolicyactivity;
	}

	public void onClick(View view) {
		activity.onBackPressed();
	}
}
