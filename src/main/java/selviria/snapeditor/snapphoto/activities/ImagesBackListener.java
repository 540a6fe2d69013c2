/*
 * Makes the gallery's on-screen back button act like the system back key.
 */
package selviria.snapeditor.snapphoto.activities;

import android.view.View;

class ImagesBackListener implements View.OnClickListener {

	final Snap_Images_ShowActivity activity;

	ImagesBackListener(Snap_Images_ShowActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {

		activity.onBackPressed();
	}
}
