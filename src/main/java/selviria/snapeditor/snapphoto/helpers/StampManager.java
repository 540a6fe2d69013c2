/*
 * Builds the chooser's tab strip and, on each tab click, refills the list with cells whose clicks
 * go back to the activity. Every tab stores its group name as its tag, and handleIconClick
 * switches on that tag. Fonts is handed straight to the activity; Colors and stamp folders clear
 * the list, fill it through cell() and then call showStamps.
 */
package selviria.snapeditor.snapphoto.helpers;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import selviria.snapeditor.snapphoto.R;
import selviria.snapeditor.snapphoto.activities.SnapStampChooseActivity;
import selviria.snapeditor.snapphoto.common.SharedData;
import selviria.snapeditor.snapphoto.custom.ImageViewNameMap;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Fills the chooser's tabs (Fonts, Colors, then one per folder under assets/stamps) and, for the
 * tab clicked, its list of swatches or stamps, two to a row.
 */
public class StampManager {
	final SnapStampChooseActivity activity;

	public StampManager(SnapStampChooseActivity activity) {
		this.activity = activity;
	}

	/**
	 * Thin wrapper over Color.parseColor, which accepts the "#RRGGBB" names set in handleIconClick
	 * and throws IllegalArgumentException on text it cannot parse.
	 */
	public static int parseColor(String name) {
		return Color.parseColor(name);
	}

	public void loadStamps() {
		addTab("Fonts");
		addTab("Colors");
		try {
			// Robolectric lists the files inside the folders too ("shapes/circle.png"): one tab
			// per first segment.
			Set<String> folders = new LinkedHashSet<>();
			// The LinkedHashSet drops repeated folder names but keeps first-seen order. For
			// example, "shapes/a.png" and "shapes/b.png" give a single "shapes" tab, placed where
			// the first one was listed.
			for (String entry : activity.getAssets().list("stamps")) {
				folders.add(entry.split("/")[0]);
			}
			for (String folder : folders) {
				addTab(folder);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void addTab(String group) {
		TextView tab = new TextView(activity);
		// All tabs share the id stamp_icon. Only the tag tells them apart, and handleIconClick
		// reads only the tag.
		tab.setId(R.id.stamp_icon);
		tab.setText(group);
		tab.setTag(group);
		tab.setPadding(24, 24, 24, 24);
		tab.setOnClickListener(activity);
		activity.getTabLayout().addView(tab);
	}

	public void handleIconClick(View tab) {
		String group = (String) tab.getTag();
		// Fonts returns before the list is cleared, so any colour or stamp rows from an earlier
		// tab stay in the list layout.
		if (group.equals("Fonts")) {
			activity.showFonts();
			return;
		}
		// Clearing first is what lets cell() assume that index 0 starts a fresh first row.
		activity.getListLayout().removeAllViews();
		if (group.equals("Colors")) {
			for (int i = 0; i < SharedData.colors.length; i++) {
				ImageViewNameMap swatch = cell(i);
				// Masking keeps only the RGB bits, so Color.YELLOW (0xFFFFFF00) becomes "#FFFF00".
				// The tag holds the index, which ChooserTest expects back as
				// SharedData.selectedIndex.
				swatch.setName(String.format("#%06X", SharedData.colors[i] & 0xFFFFFF));
				swatch.setTag(i);
				swatch.setBackgroundColor(SharedData.colors[i]);
			}
		} else {
			try {
				String[] files = activity.getAssets().list("stamps/" + group);
				for (int i = 0; i < files.length; i++) {
					ImageViewNameMap stamp = cell(i);
					stamp.setName(files[i]);
					// Each file gets its own stream, closed by try-with-resources. The catch sits
					// outside the loop, so an IOException on one file ends the loop and keeps the
					// cells already added.
					try (InputStream in = activity.getAssets().open("stamps/" + group + "/" + files[i])) {
						stamp.setImageDrawable(new BitmapDrawable(activity.getResources(),
								BitmapFactory.decodeStream(in)));
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		activity.showStamps();
	}

	/**
	 * The cell for item i: an even i starts a new row, whose second cell stays hidden until an
	 * odd i fills it.
	 */
	private ImageViewNameMap cell(int i) {
		LinearLayout list = activity.getListLayout();
		// Only even indexes inflate a row. For i = 3, this branch is skipped and the cell comes
		// from the row that i = 2 added, so an odd index always fills the second slot of the row
		// just before it.
		if (i % 2 == 0) {
			View row = activity.getLayoutInflater().inflate(R.layout.stamp_row, list, false);
			row.findViewById(R.id.stamp_view_row2).setVisibility(View.INVISIBLE);
			list.addView(row);
		}
		// The last child is taken as the current row. This relies on the list being cleared before
		// index 0 and on indexes arriving in order 0, 1, 2, and so on.
		View row = list.getChildAt(list.getChildCount() - 1);
		ImageViewNameMap cell = (ImageViewNameMap) row.findViewById(
				i % 2 == 0 ? R.id.stamp_view_row1 : R.id.stamp_view_row2);
		cell.setVisibility(View.VISIBLE);
		// Cells use the same activity listener as the tabs.
		cell.setOnClickListener(activity);
		return cell;
	}
}
