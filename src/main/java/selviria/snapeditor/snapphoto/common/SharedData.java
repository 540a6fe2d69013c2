/*
 * Process-wide static fields through which the screens pass the photo, the chooser's pick, the
 * font list and the editor's layout size. Each reader sees the last value written, or null or 0 if
 * nothing was written yet.
 */
package selviria.snapeditor.snapphoto.common;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * State handed between the screens.
 */
public class SharedData {
	/** The cropped photo, from the crop screen to the editor. */
	public static Bitmap currentBitmap;
	/** The font and colour index picked in the chooser. */
	public static int selectedIndex;
	/** The files under assets/fontfile, in the order the chooser lists them. */
	public static String[] fontFiles;
	/**
	 * Editor layout size, which save() uses as the output bitmap's width and height.
	 */
	public static int layoutWidth;
	public static int layoutHeight;
	/** One colour per font: the chooser uses one index for both. */
	public static int[] colors = { Color.WHITE, Color.YELLOW, Color.RED, Color.CYAN };
}
