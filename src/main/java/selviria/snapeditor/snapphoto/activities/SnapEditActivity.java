/*
 * Editing screen in which a FrameLayout stacks the photo, then every added TextView and stamp
 * ImageView, in the order they were added. The add button starts the chooser for a result, and
 * onActivityResult branches on the result code alone: it either opens a text dialog, whose OK goes
 * through TextEntryListener, or adds the returned stamp at the centre. save() draws the whole
 * FrameLayout into a bitmap sized from SharedData.layoutWidth and layoutHeight, so those values
 * must be positive before the first save.
 */
package selviria.snapeditor.snapphoto.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import selviria.snapeditor.snapphoto.R;
import selviria.snapeditor.snapphoto.common.SharedData;
import selviria.snapeditor.snapphoto.custom.BaseActivity;
import selviria.snapeditor.snapphoto.helpers.TextManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Editor: shows SharedData.currentBitmap, adds text or stamps from SnapStampChooseActivity and
 * saves the result as a JPEG in the app's folder on external storage.
 */
public class SnapEditActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Request code for the chooser. onActivityResult never checks requestCode, only resultCode.
	 */
	static final int CHOOSE = 1;
	Typeface typeface;
	TextManager textManager;
	FrameLayout mainLayout;
	/**
	 * Colour for the next typed text. It starts at 0 (fully transparent) and keeps its last value
	 * when a -2 result carries no "color" extra.
	 */
	private int textColor;

	public int getTextColor() {
		return textColor;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_edit);
		mainLayout = (FrameLayout) findViewById(R.id.mainLayout);
		((ImageView) findViewById(R.id.image_edit)).setImageBitmap(SharedData.currentBitmap);
		findViewById(R.id.btn_add).setOnClickListener(this);
		findViewById(R.id.btn_save).setOnClickListener(this);
		try {
			// The chooser lists the same folder, so an index names the same font in both.
			SharedData.fontFiles = getAssets().list("fontfile");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// TextManager gets the same FrameLayout that save() draws, so typed text ends up in the
		// saved image.
		textManager = new TextManager(mainLayout);
		// Posting defers the task until after the first layout pass, when mainLayout has real
		// dimensions.
		mainLayout.post(new SizeUpdateTask(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_add:
			startActivityForResult(new Intent(this, SnapStampChooseActivity.class), CHOOSE);
			break;
		case R.id.btn_save:
			save();
			break;
		default:
			break;
		}
	}

	/**
	 * Result -2 brings a colour for the text to be typed, -3 a stamp bitmap.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// RESULT_CANCELED (0), which the chooser's close button returns, matches neither -2 nor
		// -3, so nothing is added.
		if (resultCode == -2) {
			textColor = data.getIntExtra("color", textColor);
			EditText input = new EditText(this);
			// An empty string still reaches TextEntryListener on OK. EditTest shows that such
			// input adds no view.
			new AlertDialog.Builder(this).setView(input)
					.setPositiveButton("OK", new TextEntryListener(this, input)).show();
		} else if (resultCode == -3) {
			ImageView stamp = new ImageView(this);
			stamp.setImageBitmap((Bitmap) data.getParcelableExtra("data"));
			// Stamps keep their natural size and sit centred. Because FrameLayout draws children
			// in order, each new stamp draws over the views added before it.
			mainLayout.addView(stamp, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		}
	}

	void save() {
		// ARGB_8888 gives full colour for drawing. JPEG compression later drops the alpha channel.
		Bitmap bitmap = Bitmap.createBitmap(SharedData.layoutWidth, SharedData.layoutHeight,
				Bitmap.Config.ARGB_8888);
		mainLayout.draw(new Canvas(bitmap));
		File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
		// The return value is ignored because mkdirs returns false when the folder already exists.
		// If the folder really cannot be created, createTempFile below throws an IOException,
		// which the catch turns into a toast.
		folder.mkdirs();
		try {
			// createTempFile inserts a generated part between prefix and suffix, for example
			// snap_12345.jpg, so repeated saves write distinct files.
			File file = File.createTempFile("snap_", ".jpg", folder);
			try (FileOutputStream out = new FileOutputStream(file)) {
				// Quality is 90 on a 0–100 scale. try-with-resources closes the stream even if
				// compress throws.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			}
			Toast.makeText(this, "Saved to " + file.getPath(), Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			Toast.makeText(this, "Could not save: " + e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
}
