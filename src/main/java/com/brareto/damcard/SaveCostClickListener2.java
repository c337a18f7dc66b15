/*
 * Saves the two cost figures shown on the KhorakCost screen into the CostHistory table under the
 * date string given at construction, keeping one row per date. A click opens DamCartDB, inserts a
 * new row or updates the existing one, then closes the database and shows a toast.
 */
package com.brareto.damcard;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

class SaveCostClickListener2 implements View.OnClickListener {
    private final TextView damCostView;
    private final String date;
    final KhorakCost cost;
    private final TextView khorakCostView;

    SaveCostClickListener2 (KhorakCost fact, TextView incomingDamCostView, String incomingDate, TextView incomingKhorakCostView)
    {
        cost = fact;
        damCostView = incomingDamCostView;
        date = incomingDate;
        khorakCostView = incomingKhorakCostView;
    }

    @Override
    public void onClick(View v) {
        // The text "---" marks a cost that has not been computed; in that case nothing is opened
        // or written.
        if(!damCostView.getText().toString().trim().equals("---")) {
            // The opened database goes into the activity's database field and is closed below, so
            // after a save that field holds a closed database.
            cost.database = cost.openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE, null);
            Cursor c = cost.database.rawQuery("select _id from CostHistory where Date=?", new String[]{date});
            if (c.getCount() < 1) {
                ContentValues values = new ContentValues();
                values.put("KhorakCost", khorakCostView.getText().toString().trim());
                values.put("Date", date);
                values.put("DamCost", damCostView.getText().toString().trim());
                // Columns this screen does not compute start as "---", and the update branch
                // leaves them untouched.
                values.put("Sarbesar", "---");
                values.put("TolidSood", "---");
                values.put("ShirCost", "---");
                values.put("Cost", "---");
                cost.database.insert("CostHistory", null, values);
            } else {
                ContentValues values = new ContentValues();
                values.put("KhorakCost", khorakCostView.getText().toString().trim());
                values.put("DamCost", damCostView.getText().toString().trim());
                // Updates every row with this date, writing both views' trimmed text as strings.
                cost.database.update("CostHistory", values, "Date=?", new String[]{date});
            }
            c.close();
            cost.database.close();
            Toast.makeText(cost, "ثبت با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
        }
    }
}
