/*
 * Stores the value shown in the sarbesar TextView into the CostHistory table for the date given at
 * construction, keeping one row per date. A new date inserts a row, while an existing date
 * overwrites only its Sarbesar column. The database is opened on each tap and closed before the
 * confirmation toast.
 */
package com.brareto.damcard;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

class SarbesarSaveListener implements View.OnClickListener {

   final sarbesar activity;
   private final TextView sarbesar;
   private final String date;

   SarbesarSaveListener(sarbesar activity, TextView sarbesar, String date) {
      this.activity = activity;
      this.sarbesar = sarbesar;
      this.date = date;
   }

   @Override
   public void onClick(View v) {
      // The text "---" means there is no value to save, so the tap is ignored.
      if (sarbesar.getText().toString().trim().equals("---")) {
         return;
      }
      activity.database = activity.openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE, null);
      Cursor test = activity.database.rawQuery("select _id from CostHistory where Date=?", new String[]{date});
      ContentValues cv;
      // The other cost columns get "---" here, and the update branch below never touches them.
      if (test.getCount() < 1) {
         cv = new ContentValues();
         cv.put("KhorakCost", "---");
         cv.put("Date", date);
         cv.put("DamCost", "---");
         cv.put("Sarbesar", sarbesar.getText().toString().trim());
         cv.put("TolidSood", "---");
         cv.put("ShirCost", "---");
         cv.put("Cost", "---");
         activity.database.insert("CostHistory", null, cv);
      } else {
         cv = new ContentValues();
         cv.put("Sarbesar", sarbesar.getText().toString().trim());
         activity.database.update("CostHistory", cv, "Date=?", new String[]{date});
      }
      test.close();
      activity.database.close();
      Toast.makeText(activity, "ثبت با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
   }
}
