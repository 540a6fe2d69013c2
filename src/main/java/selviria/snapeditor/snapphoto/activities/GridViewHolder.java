/*
 * Caches the thumbnail and title views of one image grid cell, kept in the cell's tag for reuse.
 */
package selviria.snapeditor.snapphoto.activities;

import android.widget.ImageView;
import android.widget.TextView;

class GridViewHolder {
	final ImageGridAdapter adapter;
	ImageView thumbnail;
	TextView title;

	GridViewHolder(ImageGridAdapter adapter) {
		this.adapter = adapter;
	}
}
