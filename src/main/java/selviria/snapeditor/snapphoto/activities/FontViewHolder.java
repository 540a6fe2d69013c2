/*
 * Caches the label of one font grid cell, kept in the cell's tag.
 */
package selviria.snapeditor.snapphoto.activities;

import android.widget.TextView;

class FontViewHolder {
	final FontListAdapter adapter;
	TextView label;

	FontViewHolder(FontListAdapter adapter) {
		this.adapter = adapter;
	}
}
