/*
 * Opens the tapped saved image in SnapImage_Activity, passing its absolute path under the imageID
 * extra, and closes the gallery.
 */
package selviria.snapeditor.snapphoto.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ImageItemClickListener implements AdapterView.OnItemClickListener {

	final LoadImagesTask task;

	ImageItemClickListener(LoadImagesTask task) {
		this.task = task;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Intent intent = new Intent(
				task.activity.getApplicationContext(),
				SnapImage_Activity.class);
		// Paths are reloaded here, so the position matches the grid only while the folder listing
		// keeps the same order.
		ImageGridAdapter adapter = new ImageGridAdapter(task.activity
				.getApplicationContext(), task.activity
				.loadImagePaths());
		intent.putExtra("imageID", adapter.getPath(position));
		task.activity.startActivity(intent);
		task.activity.finish();
	}

}
