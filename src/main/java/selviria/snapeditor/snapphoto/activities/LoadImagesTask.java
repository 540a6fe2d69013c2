/*
 * Lists saved image paths on a background thread behind a wait dialog, then fills the gallery grid
 * and sets its click handler on the main thread.
 */
package selviria.snapeditor.snapphoto.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.GridView;

import selviria.snapeditor.snapphoto.R;

import java.util.ArrayList;

class LoadImagesTask extends AsyncTask {

	final Snap_Images_ShowActivity activity;
	ProgressDialog progressDialog;
	ArrayList images;
	private String result = "load";

	LoadImagesTask(Snap_Images_ShowActivity activity) {
		this.activity = activity;
	}

	/**
	 * Any failure gives an empty list; the returned string is not used by onLoadFinished.
	 */
	protected String loadImages(String... params) {
		try {
			images = activity.loadImagePaths();
		} catch (Exception e) {
			images = new ArrayList();
		}
		return result;
	}

	protected void onLoadFinished(String result) {
		progressDialog.dismiss();
		// With no images the grid gets no adapter, so it stays empty.
		if (images.size() > 0) {
			GridView gridView = (GridView) activity.findViewById(R.id.gridView1);
			ImageGridAdapter adapter = new ImageGridAdapter(activity, images);
			gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(new ImageItemClickListener(this));
		}
	}

	protected void onProgress(String... values) {
	}

	@Override
	protected Object doInBackground(Object... params) {
		// The cast works only because the caller passes a String array as the varargs, as
		// Snap_Images_ShowActivity does.
		return loadImages((String[]) params);
	}

	protected void onPostExecute(Object result) {
		onLoadFinished((String) result);
	}

	protected void onPreExecute() {
		progressDialog = new ProgressDialog(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
	}

	@Override
	protected void onProgressUpdate(Object... values) {
		onProgress((String[]) values);
	}

}
