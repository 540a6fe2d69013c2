/*
 * Handles a tap in the font grid: stores the position in SharedData.selectedIndex and returns
 * SharedData.colors at that position with code -2. Tapping position 2 returns colors[2].
 */
package selviria.snapeditor.snapphoto.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import selviria.snapeditor.snapphoto.common.SharedData;

class StampItemClickListener implements AdapterView.OnItemClickListener {
	final SnapStampChooseActivity activity;

	StampItemClickListener(SnapStampChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		SharedData.selectedIndex = position;
		Intent data = new Intent();
		data.putExtra("color", SharedData.colors[position]);
		activity.setResult(-2, data);
		activity.finish();
	}
}
