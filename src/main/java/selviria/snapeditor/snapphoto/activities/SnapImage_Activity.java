/*
 * Full-screen viewer that decodes the file named by the "imageID" path extra and shows it in a
 * single ImageView.
 */
package selviria.snapeditor.snapphoto.activities;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import selviria.snapeditor.snapphoto.R;

/**
 * Shows one saved image, whose path comes in the extra "imageID".
 */
public class SnapImage_Activity extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_snap_image);
		ImageView image = (ImageView) findViewById(R.id.image_show);
		// decodeFile returns null for a missing or undecodable file. The ImageView is then left
		// without an image, and the activity does not fail.
		image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("imageID")));
	}
}
