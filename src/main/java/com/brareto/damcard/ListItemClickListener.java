/*
 * Opens the dam screen for a tapped damlist row. It moves damlist's shared cursor to the tapped
 * position and passes that row's Talghih value as the Date extra, so the cursor must be open and
 * must match the list's rows.
 */
package com.brareto.damcard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
	private final damlist activity;

	ListItemClickListener(final damlist activity) {
		this.activity = activity;
	}
			
		public void onItemClick(AdapterView parent, View v, int position,long rowID) {
			activity.cursor.moveToPosition(position);
			Intent it = new Intent(activity,dam.class);
			it.putExtra("Date",activity.cursor.getString(activity.cursor.getColumnIndex("Talghih")));
			activity.startActivity(it);
		}		
 }
