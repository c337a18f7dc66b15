/*
 * Saves the milk cost and total cost into the CostHistory row for the given date. It creates the
 * row if none exists for that date.
 */
package com.brareto.damcard;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

class SaveCostClickListener implements View.OnClickListener {
	final HazineTolidKol activity;

	private final TextView shirCostView;
	private final String date;
	private final TextView costView;

	SaveCostClickListener(HazineTolidKol activity, TextView shirCostView, String date, TextView costView) {
		this.activity = activity;
		this.shirCostView = shirCostView;
		this.date = date;
		this.costView = costView;
	}

	@Override
	public void onClick(View view) {
		String shirCost = shirCostView.getText().toString().trim();
		// "---" is the placeholder for an uncalculated value, so nothing is saved and no toast
		// appears until a milk cost exists.
		if (!shirCost.trim().equals("---")) {
			activity.database = activity.openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE, null);
			
			Cursor cursor = activity.database.rawQuery("select _id from CostHistory where Date=?", new String[] { date });
			// No row for this date yet: a new row is inserted. Columns not computed on this screen
			// are filled with the "---" placeholder.
			if (cursor.getCount() < 1) {
				
				ContentValues values = new ContentValues();
				values.put("KhorakCost", "---");
				values.put("Date", date);
				values.put("DamCost", "---");
				values.put("Sarbesar", "---");
				values.put("TolidSood", "---");
				values.put("ShirCost", shirCostView.getText().toString().trim());
				values.put("Cost", costView.getText().toString().trim());
				activity.database.insert("CostHistory", null, values);
			} else {
				ContentValues values = new ContentValues();
				values.put("ShirCost", shirCostView.getText().toString().trim());
				if (!costView.getText().toString().trim().equals("---")) {
					values.put("Cost", costView.getText().toString().trim());
				}
				activity.database.update("CostHistory", values, "Date=?", new String[] { date });
			}
			// The cursor and database are closed on each save because the database is reopened on
			// each click.
			cursor.close();
			activity.database.close();
			Toast.makeText(activity, "ثبت با موفقیت انجام شد", Toast.LENGTH_SHORT).show();

		}
	}
}
