/*
 * Saves a check entry for one animal, named by its body number, into the FahliTest table. On a tap
 * it reads the hour from the Calendar and adds the two typed hour offsets to it. When a sum
 * reaches 24, that offset's date moves to the next day in the activity's year/month/day calendar,
 * and 24 is then subtracted from the sum. Finally it updates the animal's row for today or inserts
 * one. Every intermediate value is written into fields of the regfahli activity, and the database
 * calls read them back from there.
 */
package com.brareto.damcard;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Calendar;

class SaveFahliListener implements View.OnClickListener {

   final regfahli activity;
   private final EditText bodyNuInput;

   private final EditText hour6Input;
   private final EditText hour12Input;
   /**
    * Read with get at each tap, which does not refresh it, so the hour is whatever this Calendar
    * was set to.
    */
   private final Calendar calen;

   SaveFahliListener(regfahli activity, EditText bodyNu, Calendar c,
                     EditText h6, EditText h12) {
      this.activity = activity;
      this.bodyNuInput = bodyNu;
      this.calen = c;
      this.hour6Input = h6;
      this.hour12Input = h12;
   }

   @Override
   public void onClick(View v) {
      // With no body number nothing is saved, and the activity's fields stay as they were.
      if (bodyNuInput.getText().toString().trim().equals(""))
         return;
      // Both check dates start as today and change only if their hour sum passes midnight.
      activity.date6 = activity.todayDate;
      activity.date12 = activity.todayDate;
      // hour holds the hour of day from calen, 0 to 23.
      activity.hour = calen.get(Calendar.HOUR_OF_DAY);
      // Example: at hour 20 an offset of 6 gives hour6 26, while a blank field instead stores 100,
      // which is not an hour of day.
      if (!hour6Input.getText().toString().trim().equals(""))
         activity.hour6 = activity.hour + Integer.parseInt(hour6Input.getText().toString().trim());
      else
         activity.hour6 = (100);
      if (!hour12Input.getText().toString().trim().equals(""))
         activity.hour12 = activity.hour + Integer.parseInt(hour12Input.getText().toString().trim());
      else
         activity.hour12 = (100);
      // afterAddDay is used only when a sum reaches 24; it is tomorrow's day number before any
      // month rollover.
      int afterAddDay = (activity.day + 1);
      // a check hour past midnight falls on the next day
      if (activity.hour6 >= 24 || activity.hour12 >= 24) {
         // date12 is set whenever either offset reaches 24, date6 only when the first does;
         // otherwise both stay today's date.
         if ((activity.month < 7)) {
            // months 1 to 6 have 31 days
            int tmpM = (activity.month);
            int tmpY = (activity.year);
            // Example: month 6 day 31 gives afterAddDay 32, which becomes day 1 of month 7 in the
            // same year.
            if (afterAddDay > 31) {
               afterAddDay = (afterAddDay - 31);
               tmpM = (activity.month + 1);
               if (tmpM > 12) {
                  tmpM = (tmpM - 12);
                  tmpY = (activity.year + 1);
               }
            }
            // Neither day nor month is padded, as the readers' date converter writes them.
            if (afterAddDay >= 10) {
               activity.date12 = tmpY + "/" + tmpM + "/" + afterAddDay;
               if (activity.hour6 >= 24)
                  activity.date6 = tmpY + "/" + tmpM + "/" + afterAddDay;
            } else {
               activity.date12 = tmpY + "/" + tmpM + "/" + afterAddDay;
               if (activity.hour6 >= 24)
                  activity.date6 = tmpY + "/" + tmpM + "/" + afterAddDay;
            }
         } else if ((activity.month > 6) & (activity.month < 12)) {
            // months 7 to 11 have 30 days
            int tmpM = (activity.month);
            int tmpY = (activity.year);
            // Example: month 9 day 30 gives 31, which becomes day 1 of month 10.
            if (afterAddDay > 30) {
               afterAddDay = (afterAddDay - 30);
               tmpM = (activity.month + 1);
               if (tmpM > 12) {
                  tmpM = (tmpM - 12);
                  tmpY = (activity.year + 1);
               }
            }
            if (afterAddDay >= 10) {
               activity.date12 = tmpY + "/" + tmpM + "/" + afterAddDay;
               if (activity.hour6 >= 24)
                  activity.date6 = tmpY + "/" + tmpM + "/" + afterAddDay;
            } else {
               activity.date12 = tmpY + "/" + tmpM + "/" + afterAddDay;
               if (activity.hour6 >= 24)
                  activity.date6 = tmpY + "/" + tmpM + "/" + afterAddDay;
            }
         } else if (activity.month == 12) {
            // month 12 has 29 days
            int tmpM = (activity.month);
            int tmpY = (activity.year);
            // Example: month 12 day 29 gives 30, which becomes day 1, and month 13 wraps to month
            // 1 of the next year.
            if (afterAddDay > 29) {
               afterAddDay = (afterAddDay - 29);
               tmpM = (activity.month + 1);
               if (tmpM > 12) {
                  tmpM = (tmpM - 12);
                  tmpY = (activity.year + 1);
               }
            }
            if (afterAddDay >= 10) {
               activity.date12 = tmpY + "/" + tmpM + "/" + afterAddDay;
               if (activity.hour6 >= 24)
                  activity.date6 = tmpY + "/" + tmpM + "/" + afterAddDay;
            } else {
               activity.date12 = tmpY + "/" + tmpM + "/" + afterAddDay;
               if (activity.hour6 >= 24)
                  activity.date6 = tmpY + "/" + tmpM + "/" + afterAddDay;
            }
         }
      }

      // Subtract 24 only after the date branch, which tests the unreduced values: 24 becomes 0, 26 2,
      // and a blank field's 100 becomes 76 after also taking the next-day branch.
      if (activity.hour12 >= 24)
         activity.hour12 = (activity.hour12 - 24);
      if (activity.hour6 >= 24)
         activity.hour6 = (activity.hour6 - 24);
      // Logs the final hours at debug level under the tags hour6 and hour12.
      Log.d("hour6", String.valueOf(activity.hour6));
      Log.d("hour12", String.valueOf(activity.hour12));
      // update the record of this animal for today, or insert a new one
      activity.database = activity.openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE, null);
      String select;
      // Looks up this animal's row for today, with BodyNu and Date bound as arguments rather than
      // joined into the SQL.
      Cursor cursor2 = activity.database.rawQuery("select _id from FahliTest where BodyNu=? and Date=?",
              new String[]{bodyNuInput.getText().toString().trim(), String.valueOf(activity.todayDate)});
      // Updating when a row exists keeps this screen from adding a second row for the same animal
      // and day; only the first match is updated.
      if (cursor2.getCount() > 0) {

         cursor2.moveToFirst();
         // All seven columns are rewritten, including BodyNu and Date, which get the same values
         // used to find the row.
         String query = "UPDATE FahliTest SET BodyNu=?, Clock=?, Clock6=?, Clock12=?, Date=?" +
                 ", Date6=?, Date12=? where _id=? and Date=?;";
         // Clock gets the hour, Clock6 and Clock12 the two offsets, Date6 gets date6 and Date12
         // gets date12.
         activity.database.execSQL(query, new Object[]{bodyNuInput.getText().toString().trim(), String.valueOf(activity.hour),
                 String.valueOf(activity.hour6), String.valueOf(activity.hour12), String.valueOf(activity.todayDate),
                 String.valueOf(activity.date6), String.valueOf(activity.date12),
                 cursor2.getString(cursor2.getColumnIndex("_id")), String.valueOf(activity.todayDate)});
         // Clearing the body number readies the screen for the next animal, while the offset
         // fields keep their values.
         bodyNuInput.setText("");
         Toast.makeText(activity.getApplicationContext(), "دام با موفقیت ثبت شد", Toast.LENGTH_LONG).show();
      } else {
         // Takes the same seven values, in the same order, as the update.
         select = "Insert into FahliTest (BodyNu,Clock,Clock6,Clock12,Date,Date6,Date12) VALUES (?,?,?,?,?,?,?)";
         activity.database.execSQL(select, new Object[]{bodyNuInput.getText().toString().trim(), String.valueOf(activity.hour),
                 String.valueOf(activity.hour6), String.valueOf(activity.hour12), String.valueOf(activity.todayDate),
                 String.valueOf(activity.date6), String.valueOf(activity.date12)});
         bodyNuInput.setText("");
         Toast.makeText(activity.getApplicationContext(), "دام با موفقیت ثبت شد", Toast.LENGTH_LONG).show();
      }
      // The cursor and the database are closed after each save, and the next tap reopens the
      // database.
      cursor2.close();
      activity.database.close();
   }
}
