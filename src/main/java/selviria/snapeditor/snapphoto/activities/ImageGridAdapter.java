/*
 * Shows saved image files as a grid of square thumbnails; each bind decodes the file at that
 * position, crops it to 128 by 128 pixels and stretches it over the cell.
 */
package selviria.snapeditor.snapphoto.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import selviria.snapeditor.snapphoto.R;

import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {
	Context context;
	LayoutInflater inflater;
	ArrayList paths = new ArrayList();
	/**
	 * Edge in pixels of the centre-cropped thumbnail made for each cell.
	 */
	final int thumbnailSize = 128;

	public ImageGridAdapter(Context context, ArrayList paths) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.paths = paths;
	}

	public String getPath(int i) {
		return (String) paths.get(i);
	}

	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public Object getItem(int i) {
		return getPath(i);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		GridViewHolder holder = null;
		if (view == null) {
			holder = new GridViewHolder(this);
			view = inflater.inflate(R.layout.custom_gallery_grid, null);
			holder.title = (TextView) view.findViewById(R.id.title);
			holder.thumbnail = (ImageView) view.findViewById(R.id.grid_item);
			holder.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
			view.setTag(holder);
		}
		holder = (GridViewHolder) view.getTag();
		Bitmap bitmap;
		// The whole file is decoded on the calling thread each time a cell is bound; no bitmap is
		// kept between binds.
		bitmap = BitmapFactory.decodeFile((String) paths.get(position));

		// If this throws, the error is printed and a recycled cell keeps the thumbnail it showed
		// before.
		try {
			bitmap = ThumbnailUtils.extractThumbnail(bitmap, thumbnailSize, thumbnailSize);
			holder.thumbnail.setImageBitmap(bitmap);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return view;
	}
}
