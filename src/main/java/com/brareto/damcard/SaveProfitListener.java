/*
 * Saves the profit text into the CostHistory table of DamCartDB, keyed by the given date. The row
 * for that date is updated if present, otherwise created, so this listener never adds a second row
 * for a date. A result view reading "---" means there is nothing to save, and the click does
 * nothing.
 */
package com.brareto.damcard;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

class SaveProfitListener implements View.OnClickListener {

    final TolidSooddeh activity;
    final TextView sood;
    final String date;

    SaveProfitListener(TolidSooddeh p, TextView v, String d) {
        activity = p;
        sood = v;
        date = d;
    }

    public void onClick(View v) {
        if (!sood.getText().toString().trim().equals("---")) {
            activity.database = activity.openOrCreateDatabase("DamCartDB",
                    Context.MODE_PRIVATE, null);
            Cursor c = activity.database.rawQuery(
                    "select _id from CostHistory where Date=?",
                    new String[]{date});
            // A new row fills every other cost column with "---", the same marker this listener
            // treats as no value.
            if (c.getCount() < 1) { // new
                ContentValues values = new ContentValues();
                values.put("KhorakCost", "---");
                values.put("Date", date);
                values.put("DamCost", "---");
                values.put("Sarbesar", "---");
                values.put("TolidSood", sood.getText().toString().trim());
                values.put("ShirCost", "---");
                values.put("Cost", "---");
                activity.database.insert("CostHistory", null, values);
            } else {
                // An existing row keeps its other columns; only TolidSood is replaced.
                ContentValues values = new ContentValues();
                values.put("TolidSood", sood.getText().toString().trim());
                activity.database.update("CostHistory", values,
                        "Date=?", new String[]{date});
            }

            // The database is opened on each click and closed here, and only then is the success
            // toast shown.
            c.close();
            activity.database.close();
            Toast.makeText(activity, "ثبت با موفقیت انجام شد",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
