/*
 * Picker screen that returns either a color or a stamp bitmap to the activity that started it. It
 * opens on a grid of font previews built from the names in the fontfile asset folder, while
 * StampManager fills and handles the stamp list. Results use code -2 with a color extra or -3 with
 * a data bitmap extra. A chosen font or color swatch also leaves an index in
 * SharedData.selectedIndex, which FontSelectListener uses to pick the font file.
 */
package selviria.snapeditor.snapphoto.activities;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import selviria.snapeditor.snapphoto.R;
import selviria.snapeditor.snapphoto.common.SharedData;
import selviria.snapeditor.snapphoto.custom.BaseActivity;
import selviria.snapeditor.snapphoto.custom.ImageViewNameMap;
import selviria.snapeditor.snapphoto.helpers.StampManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class SnapStampChooseActivity extends BaseActivity implements
		View.OnClickListener {
	LinearLayout tabLayout;
	LinearLayout listLayout;
	StampManager stampManager;
	ScrollView stampList;
	ImageButton closeButton;
	GridView fontGrid;
	/**
	 * Asset names listed once in onCreate; stays null if the listing fails.
	 */
	String[] fontFiles;

	private String[] listAssets(String assetPath) throws IOException {
		return getAssets().list(assetPath);
	}

	public LinearLayout getTabLayout() {
		return tabLayout;
	}

	public LinearLayout getListLayout() {
		return listLayout;
	}

	public void showFonts() {
		showFontGrid();
	}

	public void showStamps() {
		stampList.setVisibility(View.VISIBLE);
		fontGrid.setVisibility(View.GONE);
	}

	public void showFontGrid() {
		stampList.setVisibility(View.GONE);
		fontGrid.setVisibility(View.VISIBLE);
		// A new adapter is built on each call, so showing the fonts again rebinds the grid from
		// the start.
		FontListAdapter fontAdapter = new FontListAdapter(
				getApplicationContext(), new ArrayList<String>(
						Arrays.asList(fontFiles)));
		fontGrid.setAdapter(fontAdapter);
		fontGrid.setOnItemClickListener(new StampItemClickListener(this));
	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		// Icon taps go to StampManager; stamp cells return a result; any other id closes the
		// picker with no result.
		if (viewId == R.id.stamp_icon) {
			stampManager.handleIconClick(view);
		} else if (viewId == R.id.stamp_view_row1
				|| viewId == R.id.stamp_view_row2) {
			Intent data = new Intent();
			ImageViewNameMap sticker = (ImageViewNameMap) view;
			// A name starting with # marks a color swatch: its tag holds the index, and
			// StampManager.parseColor turns the name into the returned color.
			if (sticker.getName().startsWith("#")) {
				SharedData.selectedIndex = (Integer) sticker.getTag();
				data.putExtra("color", StampManager.parseColor(sticker.getName()));
				setResult(-2, data);
			} else {
				// Any other stamp returns its drawable's bitmap, which must be a BitmapDrawable
				// for this cast.
				data.putExtra("data", ((BitmapDrawable) sticker.getDrawable())
						.getBitmap());
				setResult(-3, data);
				Log.d("Errroooor", "not display");
			}
			finish();
		} else {
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stamp);
		try {
			AdRequest adRequest = new AdRequest.Builder().build();
			AdView mAdView = (AdView) findViewById(R.id.adView);
			mAdView.loadAd(adRequest);
		} catch (Exception e) {

		}

		stampManager = new StampManager(this);
		tabLayout = (LinearLayout) findViewById(R.id.stamp_tab_layout);
		listLayout = (LinearLayout) findViewById(R.id.stamp_list_layout);
		stampList = (ScrollView) findViewById(R.id.stamp_list);
		closeButton = (ImageButton) findViewById(R.id.btn_close_stamp);
		fontGrid = (GridView) findViewById(R.id.list_fonts);
		closeButton.setOnClickListener(new StampCloseListener(this));
		stampManager.loadStamps();
		try {
			fontFiles = listAssets("fontfile");
		} catch (IOException e) {
			e.printStackTrace();
		}
		showFontGrid();

	}

}
