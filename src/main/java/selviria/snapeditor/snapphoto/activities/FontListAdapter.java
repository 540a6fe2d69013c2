/*
 * Feeds a grid with one preview cell per font asset name, drawing the word TEXT in that font and
 * in the color at the same index of SharedData.colors.
 */
package selviria.snapeditor.snapphoto.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import selviria.snapeditor.snapphoto.R;
import selviria.snapeditor.snapphoto.common.SharedData;

import java.util.ArrayList;

public class FontListAdapter extends BaseAdapter {
	Context context;
	LayoutInflater inflater;
	/**
	 * Font file names under the fontfile asset folder; position i also picks SharedData.colors[i],
	 * so that array needs at least as many entries as this list.
	 */
	ArrayList items;
	Typeface typeface;
	
	public FontListAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public String getItemText(int i) {
		return (String) items.get(i);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return getItemText(i);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		FontViewHolder holder = null;
		// A cell is inflated only when there is none to recycle; the holder kept in its tag saves
		// repeated view lookups.
		if (view == null) {
			holder = new FontViewHolder(this);
			view = inflater.inflate(R.layout.frame_image_item, null);
			holder.label = (TextView) view.findViewById(R.id.text_font);
			view.setTag(holder);
		}
		
		
		// The font is loaded from assets on every bind, recycled cells included.
		typeface = Typeface.createFromAsset(context.getAssets(),"fontfile/" + items.get(position));
		holder = (FontViewHolder) view.getTag();
		holder.label.setTextColor(SharedData.colors[position]);
		holder.label.setTypeface(typeface);
		holder.label.setText("TEXT");
		return view;
	}
}
