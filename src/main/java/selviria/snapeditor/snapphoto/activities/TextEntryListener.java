/*
 * A new FontSelectListener is built on every OK from the stored activity, and the EditText is read
 * at click time rather than when the dialog was created.
 */
package selviria.snapeditor.snapphoto.activities;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * OK of the editor's text dialog: hands the typed text to a FontSelectListener.
 */
class TextEntryListener implements DialogInterface.OnClickListener {
	final SnapEditActivity activity;
	private final EditText input;

	TextEntryListener(SnapEditActivity activity, EditText input) {
		this.activity = activity;
		this.input = input;
	}

	public void onClick(DialogInterface dialog, int which) {
		new FontSelectListener(activity).onStringSelected(input.getText().toString());
	}
}
