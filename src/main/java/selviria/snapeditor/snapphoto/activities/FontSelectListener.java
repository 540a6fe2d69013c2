package selviria.snapeditor.snapphoto.activities;

import android.graphics.Typeface;

import selviria.snapeditor.snapphoto.common.SharedData;
import selviria.snapeditor.snapphoto.helpers.OnStringSelectedListener;

class FontSelectListener implements OnStringSelectedListener {
	final SnapEditActivity activity;

	FontSelectListener(SnapEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStringSelected(String text) {
		// Empty input adds no text.
		if (text.length() != 0) {
			// The font comes from SharedData.selectedIndex, which is set when a grid item was
			// picked, not from the text.
			activity.typeface = Typeface.createFromAsset(activity.getAssets(),
					"fontfile/" + SharedData.fontFiles[SharedData.selectedIndex]);
			activity.textManager.addText(text, activity.getTextColor(), activity.typeface);
		}
	}
}
