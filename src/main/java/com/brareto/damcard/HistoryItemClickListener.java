/*
 * Opens CostInfo for the tapped history row. It passes that row's _id as the string extra "ID".
 */
package com.brareto.damcard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {
	final HistoryCost activity;

	HistoryItemClickListener(HistoryCost activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Assumes the list rows are in the same order as the activity's shared cursor, so the list
		// position is used as the cursor position.
		activity.cursor.moveToPosition(position);
		Intent intent = new Intent(activity,
				CostInfo.class);

		 intent.putExtra("ID", activity.cursor.getString(activity.cursor
				 .getColumnIndex("_id")));
		
		 activity.startActivity(intent);
	}
}
