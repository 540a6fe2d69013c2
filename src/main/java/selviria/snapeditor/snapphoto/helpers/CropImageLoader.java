/*
 * Decodes a content URI through the activity's ContentResolver into one static bitmap. Because the
 * field is static, it is shared by every instance and outlives any single crop screen; EditTest
 * reads it directly.
 */
package selviria.snapeditor.snapphoto.helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes the picked image into the static bitmap that the crop screen shows.
 */
public class CropImageLoader {
	public static Bitmap bitmap;
	final Context context;

	public CropImageLoader(Context context) {
		this.context = context;
	}

	/**
	 * On failure the stack trace is printed and bitmap keeps its previous value.
	 */
	public void loadImage(Uri uri, Activity activity) {
		// try-with-resources closes the stream on every path, including the failure paths caught
		// below.
		try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
			Bitmap decoded = BitmapFactory.decodeStream(in);
			// decodeStream returns null for data it cannot decode. Throwing here sends that case
			// to the same catch as an unopenable URI, so bitmap is not overwritten with null.
			if (decoded == null) {
				throw new IOException("Not an image: " + uri);
			}
			bitmap = decoded;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
