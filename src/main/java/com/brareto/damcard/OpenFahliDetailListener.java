/*
 * Opens fahlidam with a string extra named Date, holding the Fahli column of fahlitest's cur1. The
 * tapped position does not move cur1, so the value comes from its current row.
 */
package com.brareto.damcard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class OpenFahliDetailListener implements AdapterView.OnItemClickListener {

	final fahlitest activity;

	OpenFahliDetailListener(fahlitest activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent myIntent = new Intent(this.activity, fahlidam.class);
		myIntent.putExtra("Date",
				this.activity.cur1.getString(this.activity.cur1
						.getColumnIndex("Fahli")));
		activity.startActivity(myIntent);
	}
}
