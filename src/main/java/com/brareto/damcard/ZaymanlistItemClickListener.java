/*
 * Opens zaymandam for a tapped zaymanlist row and passes that row's ZaymanTest value as the "Date"
 * extra.
 */
package com.brareto.damcard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ZaymanlistItemClickListener implements AdapterView.OnItemClickListener {
	final zaymanlist activity;

	ZaymanlistItemClickListener(zaymanlist activity) {this.activity = activity;}

		public void onItemClick(AdapterView parent, View v, int index, long i) {
		// Moving the activity's cursor to the tapped index makes the getString below read that
		// row.
		activity.cursor.moveToPosition(index);
		Intent intent = new Intent(activity, zaymandam.class);
		intent.putExtra("Date", activity.cursor.getString(activity.cursor.getColumnIndex("ZaymanTest")));
		activity.startActivity(intent);
		}
}
