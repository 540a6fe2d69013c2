/*
 * Wraps the editor's FrameLayout. addText builds a TextView in the layout's context with the given
 * text, colour and typeface at 32 sp, and adds it centred on top of the earlier children.
 */
package selviria.snapeditor.snapphoto.helpers;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Adds text to the editor's layout.
 */
public class TextManager {
	final FrameLayout layout;

	public TextManager(FrameLayout layout) {
		this.layout = layout;
	}

	public void addText(String text, int color, Typeface typeface) {
		TextView view = new TextView(layout.getContext());
		view.setText(text);
		view.setTextColor(color);
		view.setTypeface(typeface);
		view.setTextSize(32);
		layout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}
}
