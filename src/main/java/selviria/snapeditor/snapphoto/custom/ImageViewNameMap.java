/*
 * An ImageView with one extra String field, written by StampManager for each swatch or stamp cell
 * and read back through getName. It is null until setName is called.
 */
package selviria.snapeditor.snapphoto.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that carries a name: "#RRGGBB" for a colour swatch, the file name for a stamp.
 */
public class ImageViewNameMap extends ImageView {
	private String name;

	public ImageViewNameMap(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
