/*
 * Closes the stamp picker without setting a result, so the caller receives the cancelled result
 * code.
 */
package selviria.snapeditor.snapphoto.activities;

import android.view.View;

class StampCloseListener implements View.OnClickListener {
	final SnapStampChooseActivity activity;

	StampCloseListener(SnapStampChooseActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
