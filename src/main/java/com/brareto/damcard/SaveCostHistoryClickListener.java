/*
 * Saves the sarbesar value shown in a text view into CostHistory for one date. When no row exists
 * for that date it inserts one with every other cost column set to "---"; otherwise it updates
 * only Sarbesar.
 */
package com.brareto.damcard;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

class SaveCostHistoryClickListener implements View.OnClickListener {

	final sarbesar activity;
	final TextView sarbesarView;
	final String date;

	SaveCostHistoryClickListener(sarbesar activity, TextView sarbesarView, String date) {
		this.activity = activity;
		this.sarbesarView = sarbesarView;
		this.date = date;
	}

	@Override
	public void onClick(View v) {
		// A view showing "---" means no value, so nothing is saved and no toast appears.
		if (!this.sarbesarView.getText().toString().trim()
				.equals("---")) {

			// The database is opened here and closed at the end of the block, so activity.database
			// is replaced on each click.
			this.activity.database = this.activity.openOrCreateDatabase("DamCartDB",
					Context.MODE_PRIVATE, null);
			Cursor c = this.activity.database
					.rawQuery(
							"select _id from CostHistory where Date=?",
							new String[] { this.date });
			// With no row for the date, the "---" placeholders fill the other columns. With one or
			// more rows, update changes Sarbesar on every row that has this Date.
			if (c.getCount() < 1) {
				ContentValues cv = new ContentValues();
				cv.put("KhorakCost", "---");
				cv.put("Date", this.date);
				cv.put("DamCost", "---");
				cv.put("Sarbesar", this.sarbesarView.getText().toString()
						.trim());
				cv.put("TolidSood", "---");
				cv.put("ShirCost", "---");
				cv.put("Cost", "---");
				this.activity.database.insert("CostHistory", null, cv);
			} else {
				ContentValues cv = new ContentValues();
				cv.put("Sarbesar", this.sarbesarView.getText().toString().trim());
				this.activity.database.update("CostHistory", cv, "Date=?",
						new String[] { this.date });
			}

			// The cursor is closed before the database that produced it.
			c.close();
			this.activity.database.close();
			Toast.makeText(this.activity,
					"ثبت با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
		}
	}
}
