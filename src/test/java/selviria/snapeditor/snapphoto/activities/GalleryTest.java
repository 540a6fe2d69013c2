/*
 * Robolectric tests of the saved-images gallery. Files written into the SnapPhoto folder must show
 * in its grid, and tapping one must start SnapImage_Activity with that file's path in "imageID".
 * An empty folder must leave the grid without an adapter.
 */
package selviria.snapeditor.snapphoto.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import selviria.snapeditor.snapphoto.R;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

	/** Opens the gallery and waits until LoadImagesTask has dismissed its dialog. */
	private Snap_Images_ShowActivity openGallery() throws InterruptedException {
		Snap_Images_ShowActivity gallery = Robolectric.buildActivity(Snap_Images_ShowActivity.class)
				.setup().get();
		// Polls up to 500 times with 10 ms sleeps, about 5 s in all. Each round idles the main
		// looper so work posted back to the main thread can dismiss the dialog, and the loop stops
		// as soon as the dialog is gone.
		for (int i = 0; i < 500 && ShadowDialog.getLatestDialog().isShowing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return gallery;
	}

	@Test
	public void listsSavedImagesAndOpensTheTappedOne() throws Exception {
		File folder = new File(Environment.getExternalStorageDirectory(), "SnapPhoto");
		folder.mkdirs();
		// Each file is named after its width, 40 or 50, so the viewer check can tell from the path
		// alone which size to expect.
		for (int width : new int[] { 40, 50 }) {
			try (FileOutputStream out = new FileOutputStream(new File(folder, width + ".png"))) {
				Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		Snap_Images_ShowActivity gallery = openGallery();
		GridView grid = gallery.findViewById(R.id.gridView1);
		assertEquals(2, grid.getAdapter().getCount());

		grid.performItemClick(null, 1, 1);
		Intent viewer = shadowOf(gallery).getNextStartedActivity();
		assertEquals(SnapImage_Activity.class.getName(), viewer.getComponent().getClassName());
		String path = viewer.getStringExtra("imageID");
		// The extra must equal the adapter's item at the tapped position, as a path String.
		assertEquals(grid.getAdapter().getItem(1), path);
		// The viewer is built from the exact intent the gallery started, so this also covers
		// handing the path over.
		ImageView shown = Robolectric.buildActivity(SnapImage_Activity.class, viewer).setup().get()
				.findViewById(R.id.image_show);
		// For example, a path ending in 50.png must decode to a 50 x 20 bitmap.
		int width = Integer.parseInt(new File(path).getName().replace(".png", ""));
		Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
		assertEquals(width, bitmap.getWidth());
		assertEquals(20, bitmap.getHeight());
	}

	@Test
	public void emptyFolderLeavesTheGridWithoutAdapter() throws Exception {
		// With no files, the grid must be left with no adapter at all, not an empty one.
		assertNull(((GridView) openGallery().findViewById(R.id.gridView1)).getAdapter());
	}
}
