/*
 * Robolectric tests of what the chooser hands back. A font or colour pick must give result -2 with
 * a "color" extra and set SharedData.selectedIndex; a stamp pick must give -3 with a "data"
 * bitmap; the close button must give RESULT_CANCELED. Each scenario opens a fresh chooser because
 * a pick or close finishes the activity.
 */
package selviria.snapeditor.snapphoto.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import selviria.snapeditor.snapphoto.R;
import selviria.snapeditor.snapphoto.common.SharedData;

@RunWith(RobolectricTestRunner.class)
public class ChooserTest {

	private SnapStampChooseActivity open() {
		// setup() drives the activity through create, start and resume, so the tabs and the font
		// grid exist when it returns.
		return Robolectric.buildActivity(SnapStampChooseActivity.class).setup().get();
	}

	/** Clicks the tab whose word is group, then the cell at index. */
	private void pick(SnapStampChooseActivity chooser, String group, int index) {
		// Clicks every tab whose tag equals group. The cell is then found at row index / 2 and
		// slot index % 2, matching StampManager.cell; for example, index 3 is the second slot of
		// row 1.
		LinearLayout tabs = chooser.findViewById(R.id.stamp_tab_layout);
		for (int i = 0; i < tabs.getChildCount(); i++) {
			if (group.equals(tabs.getChildAt(i).getTag())) {
				tabs.getChildAt(i).performClick();
			}
		}
		LinearLayout rows = chooser.findViewById(R.id.stamp_list_layout);
		rows.getChildAt(index / 2).findViewById(index % 2 == 0 ? R.id.stamp_view_row1
				: R.id.stamp_view_row2).performClick();
	}

	@Test
	public void fontGridReturnsTheColourAtTheClickedFont() throws Exception {
		SnapStampChooseActivity chooser = open();
		GridView fonts = chooser.findViewById(R.id.list_fonts);
		// The font grid must be visible from the start, before any tab is clicked.
		assertEquals(View.VISIBLE, fonts.getVisibility());
		assertEquals(chooser.getAssets().list("fontfile").length, fonts.getAdapter().getCount());
		for (int i = 0; i < fonts.getAdapter().getCount(); i++) {
			View cell = fonts.getAdapter().getView(i, null, fonts);
			// Every font cell must show the same sample word.
			assertEquals("TEXT", ((TextView) cell.findViewById(R.id.text_font)).getText().toString());
		}

		// Clicking position 2 must return SharedData.colors[2], because font and colour share one
		// index.
		fonts.performItemClick(null, 2, 2);
		ShadowActivity shadow = shadowOf(chooser);
		assertEquals(-2, shadow.getResultCode());
		assertEquals(SharedData.colors[2], shadow.getResultIntent().getIntExtra("color", 0));
		assertEquals(2, SharedData.selectedIndex);
	}

	@Test
	public void colourAndStampTabsReturnTheirPickAndCloseCancels() {
		SnapStampChooseActivity chooser = open();
		// Index 3 is the fourth swatch: the second slot of row 1.
		pick(chooser, "Colors", 3);
		assertEquals(-2, shadowOf(chooser).getResultCode());
		assertEquals(SharedData.colors[3], shadowOf(chooser).getResultIntent().getIntExtra("color", 0));
		assertEquals(3, SharedData.selectedIndex);

		chooser = open();
		// Shapes index 2 is the first slot of row 1. The invisible second slot then shows that
		// cell() leaves an unfilled half of a row hidden.
		pick(chooser, "shapes", 2);
		View secondRow = ((LinearLayout) chooser.findViewById(R.id.stamp_list_layout)).getChildAt(1);
		assertEquals(View.INVISIBLE, secondRow.findViewById(R.id.stamp_view_row2).getVisibility());
		assertEquals(-3, shadowOf(chooser).getResultCode());
		assertNotNull((Bitmap) shadowOf(chooser).getResultIntent().getParcelableExtra("data"));
		assertTrue(chooser.isFinishing());

		chooser = open();
		// Closing without a pick must still finish the activity, and with RESULT_CANCELED the
		// editor adds nothing.
		chooser.findViewById(R.id.btn_close_stamp).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(chooser).getResultCode());
		assertTrue(chooser.isFinishing());
	}
}
