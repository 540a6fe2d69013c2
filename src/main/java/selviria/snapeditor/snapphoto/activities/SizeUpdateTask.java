/*
 * Copies the edit layout's current width and height into SharedData; both are 0 if this runs
 * before that layout has been laid out.
 */
package selviria.snapeditor.snapphoto.activities;

import selviria.snapeditor.snapphoto.common.SharedData;

class SizeUpdateTask implements Runnable {
	final SnapEditActivity activity;

	SizeUpdateTask(SnapEditActivity activity) {
		this.activity = activity;
	}

	public void run() {
		SharedData.layoutHeight = activity.mainLayout.getHeight();
		SharedData.layoutWidth = activity.mainLayout.getWidth();
	}
}
