package selviria.snapeditor.snapphoto.activities;

import android.graphics.Typeface;

import selviria.snapeditor.snapphoto.common.SharedData;
import selviria.snapeditor.snapphoto.helpers.OnStringSelectedListener;

class FontSelectListener implements OnStringSelectedListener {
	final SnapEditActivity activity;

	FontSelectListener(SnapEditActivity SnapEditActivity) {
		activity = SnapEditActivity;
	}

	@Override
	public void onStringSelected(String s) {
		// Empty input adds no text.
		if (s.length() != 0) {
			// The font comes from SharedData.selectedIndex, which is set when a grid item was
			// picked, not from the string.
			activity.typeface = Typeface.createFromAsset(activity.getAssets(),
					(new StringBuilder("fontfile/")).append(
							SharedData.fontFiles[SharedData.selectedIndex]).toString());
			activity.textManager.addText(s, activity.getTextColor(), activity.typeface);
		}
	}
}
