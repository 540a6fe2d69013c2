/*
 * Robolectric tests of the path from crop screen to editor. The crop screen gets a real PNG
 * through its intent URI, and Next, Skip and a bad URI are checked for what they leave in
 * SharedData.currentBitmap and CropImageLoader.bitmap. The editor is then driven with faked
 * chooser results and dialog input before saving. The static fields carry state from step to step,
 * so the order of steps within each test matters.
 */
package selviria.snapeditor.snapphoto.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import selviria.snapeditor.snapphoto.R;
import selviria.snapeditor.snapphoto.common.SharedData;
import selviria.snapeditor.snapphoto.helpers.CropImageLoader;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class EditTest {

	private SnapMyCropActivity openCrop() throws Exception {
		// A real file in the app cache gives Uri.fromFile something the ContentResolver can open.
		// The 300 x 200 size makes any crop easy to detect.
		File png = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
		try (FileOutputStream out = new FileOutputStream(png)) {
			Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return Robolectric.buildActivity(SnapMyCropActivity.class,
				new Intent().setData(Uri.fromFile(png))).setup().get();
	}

	@Test
	public void cropShowsPickedPhotoAndNextPassesACroppedOne() throws Exception {
		SnapMyCropActivity crop = openCrop();
		// The crop view's inner ImageView must hold the decoded source at its full 300 x 200 size.
		ImageView shown = crop.cropImageView.findViewById(R.id.ImageView_image);
		Bitmap source = ((BitmapDrawable) shown.getDrawable()).getBitmap();
		assertEquals(300, source.getWidth());
		assertEquals(200, source.getHeight());

		crop.findViewById(R.id.btn_next).performClick();
		// Next must pass a bitmap that is strictly smaller in both dimensions, proving a crop was
		// applied.
		assertTrue(SharedData.currentBitmap.getWidth() < 300);
		assertTrue(SharedData.currentBitmap.getHeight() < 200);
		assertEquals(SnapEditActivity.class.getName(),
				shadowOf(crop).getNextStartedActivity().getComponent().getClassName());

		// A URI to a file that does not exist must leave CropImageLoader.bitmap as the very same
		// object, since loadImage only assigns on success.
		Bitmap loaded = CropImageLoader.bitmap;
		Robolectric.buildActivity(SnapMyCropActivity.class,
				new Intent().setData(Uri.fromFile(new File("/missing.png")))).setup();
		assertSame(loaded, CropImageLoader.bitmap);

		// Skip must pass the loaded bitmap object itself, uncropped, so the width stays 300.
		openCrop().findViewById(R.id.btn_skip).performClick();
		assertSame(CropImageLoader.bitmap, SharedData.currentBitmap);
		assertEquals(300, SharedData.currentBitmap.getWidth());
	}

	private void typeText(String text) {
		// Fills the latest alert's EditText and presses OK. It then idles the main looper, so
		// anything the OK handler posts runs before the caller's asserts.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(text);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void editorAddsTextAndStampsAndSavesTheLayout() {
		SharedData.currentBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		SnapEditActivity editor = Robolectric.buildActivity(SnapEditActivity.class).setup().get();
		// Idling runs the task that onCreate posted before any button is clicked.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowActivity shadow = shadowOf(editor);
		// New views are found by offset from this count: the text at children and the stamp at
		// children + 1.
		int children = editor.mainLayout.getChildCount();

		editor.findViewById(R.id.btn_add).performClick();
		Intent choose = shadow.getNextStartedActivity();
		assertEquals(SnapStampChooseActivity.class.getName(), choose.getComponent().getClassName());
		// A -2 result carrying RED must open the text dialog, and typing "Hi" must add a red
		// TextView.
		shadow.receiveResult(choose, -2, new Intent().putExtra("color", Color.RED));
		typeText("Hi");
		TextView text = (TextView) editor.mainLayout.getChildAt(children);
		assertEquals("Hi", text.getText().toString());
		assertEquals(Color.RED, text.getCurrentTextColor());

		shadow.receiveResult(choose, -2, new Intent().putExtra("color", Color.RED));
		// Empty text must add no view, so the count stays at children + 1.
		typeText("");
		assertEquals(children + 1, editor.mainLayout.getChildCount());

		Bitmap stamp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		shadow.receiveResult(choose, -3, new Intent().putExtra("data", stamp));
		ImageView added = (ImageView) editor.mainLayout.getChildAt(children + 1);
		// sameAs compares size, config and pixels rather than object identity.
		assertTrue(((BitmapDrawable) added.getDrawable()).getBitmap().sameAs(stamp));

		// A cancelled result with null data must be ignored, leaving children + 2.
		shadow.receiveResult(choose, Activity.RESULT_CANCELED, null);
		assertEquals(children + 2, editor.mainLayout.getChildCount());

		editor.findViewById(R.id.btn_save).performClick();
		// save() names the folder after app_name, so this expects that string to be SnapPhoto.
		// After one save, the folder must hold exactly one file.
		File[] saved = new File(Environment.getExternalStorageDirectory(), "SnapPhoto").listFiles();
		assertEquals(1, saved.length);
		Bitmap written = BitmapFactory.decodeFile(saved[0].getPath());
		assertTrue(SharedData.layoutWidth > 0);
		// The JPEG must have exactly the SharedData layout size that save() used for its bitmap.
		assertEquals(SharedData.layoutWidth, written.getWidth());
		assertEquals(SharedData.layoutHeight, written.getHeight());
	}
}
