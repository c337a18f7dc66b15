/*
 * Opens the all activity for the list activity's cursor row, passing that row's integer _id as a
 * string extra named ID.
 */
package com.brareto.damcard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class OpenDetailItemClickListener implements AdapterView.OnItemClickListener {

	final list activity;

	OpenDetailItemClickListener(list activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The cursor is not moved to the tapped position first, so the ID comes from the row the
		// cursor is already on.
		Intent myIntent = new Intent(this.activity,
				all.class);
		myIntent.putExtra("ID", Integer.toString(
				this.activity.cursor
						.getInt(this.activity.cursor.getColumnIndex("_id"))));
		activity.startActivity(myIntent);
	}

}
