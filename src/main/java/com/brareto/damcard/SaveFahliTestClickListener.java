/*
 * Records a FahliTest row for an entered BodyNu, holding the current hour and two follow-up hours,
 * each the current hour plus an offset the user typed. When either follow-up passes midnight, a
 * next-day date is built from the activity's year, month and day fields. The hours are then
 * wrapped below 24, and the row is updated or inserted by BodyNu and today's date. Intermediate
 * results live in regfahli fields (hour, hour6, hour12, date6, date12) that the SQL reads later,
 * so the steps must keep this order.
 */
package com.brareto.damcard;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Calendar;

class SaveFahliTestClickListener implements View.OnClickListener {

    final regfahli activity;
    final EditText bodyNuInput;
    /**
     * The hour comes from this Calendar's stored time, and get does not refresh it, so every click
     * reads the hour the instance was set to.
     */
    final Calendar c;
    final EditText hour6Input;
    final EditText hour12Input;


    SaveFahliTestClickListener(regfahli activity, EditText bodyNuInput, Calendar c, EditText hour6Input, EditText hour12Input) {
        this.activity = activity;
        this.bodyNuInput = bodyNuInput;
        this.c = c;
        this.hour6Input = hour6Input;
        this.hour12Input = hour12Input;
    }

    @Override
    public void onClick(View v) {
        // A blank BodyNu saves nothing and shows no message.
        if(!this.bodyNuInput.getText().toString().trim().equals("")){
            // Both follow-up dates start at today and are moved only by the midnight block below.
            this.activity.date6 = this.activity.todayDate;
            this.activity.date12 = this.activity.todayDate;
            this.activity.hour = c.get(Calendar.HOUR_OF_DAY);
            // An offset is added to the current hour, so 20 + 6 = 26. Non-numeric text makes
            // parseInt throw, and a negative offset can give a negative hour, which is never
            // wrapped.
            if(!this.hour6Input.getText().toString().trim().equals("")) {
                this.activity.hour6 = this.activity.hour + Integer.parseInt(this.hour6Input.getText().toString().trim());
            } else {
                // A blank offset stores 100, which counts as past midnight, so it also shifts the
                // date and is later wrapped to 76.
                this.activity.hour6 = 100;
            }
            if(!this.hour12Input.getText().toString().trim().equals("")) {
                this.activity.hour12 = this.activity.hour + Integer.parseInt(this.hour12Input.getText().toString().trim());
            } else {
                this.activity.hour12 = 100;
            }

            // dayOld is tomorrow's day number before any month rollover, so day 30 gives 31. The
            // activity's day, month and year are read as they stand at click time.
            int dayOld = this.activity.day;
            dayOld = dayOld + 1;
            // An hour past midnight moves the date to the next day, rolling over month and year
            if (this.activity.hour6 >= 24 || this.activity.hour12 >= 24) {
                int day;
                int month;
                int year;
                // Months 1 to 6 roll over after day 31, months 7 to 11 after day 30, and month 12
                // after day 29. For example, 6/31 becomes 7/1, and 12/29 becomes 1/1 of year + 1.
                // Months outside 1 to 12 match no branch, leaving date6 and date12 at today.
                if (this.activity.month < 7) {
                    if (dayOld > 31) {
                        day = dayOld - 31;
                        month = this.activity.month + 1;
                        if (month > 12) {
                            month = month - 12;
                            year = this.activity.year + 1;
                        } else {
                            year = this.activity.year;
                        }
                    } else {
                        // No rollover is needed here, so 3/9 becomes 3/10 of the same year.
                        day = dayOld;
                        month = this.activity.month;
                        year = this.activity.year;
                    }
                    // Neither day nor month is padded, as the readers' date converter writes them.
                    if (day >= 10) {
                        this.activity.date12 = year + "/" + month + "/" + day;
                        // date12 is set whenever this block runs, even when only hour6 reached 24.
                        // date6 is set only when hour6 did.
                        if (this.activity.hour6 >= 24) {
                            this.activity.date6 = year + "/" + month + "/" + day;
                        }
                    } else {
                        this.activity.date12 = year + "/" + month + "/" + day;
                        if (this.activity.hour6 >= 24) {
                            this.activity.date6 = year + "/" + month + "/" + day;
                        }
                    }
                } else if (this.activity.month > 6 & this.activity.month < 12) {
                    // For example, month 9 with day 30 gives dayOld 31, which becomes 10/1 of the
                    // same year.
                    if (dayOld > 30) {
                        day = dayOld - 30;
                        month = this.activity.month + 1;
                        if (month > 12) {
                            month = month - 12;
                            year = this.activity.year + 1;
                        } else {
                            year = this.activity.year;
                        }
                    } else {
                        // Before day 30 the date stays in the month, so 8/14 becomes 8/15.
                        day = dayOld;
                        month = this.activity.month;
                        year = this.activity.year;
                    }
                    if (day >= 10) {
                        this.activity.date12 = year + "/" + month + "/" + day;
                        if (this.activity.hour6 >= 24) {
                            this.activity.date6 = year + "/" + month + "/" + day;
                        }
                    } else {
                        this.activity.date12 = year + "/" + month + "/" + day;
                        if (this.activity.hour6 >= 24) {
                            this.activity.date6 = year + "/" + month + "/" + day;
                        }
                    }
                } else if (this.activity.month == 12) {
                    if (dayOld > 29) {
                        day = dayOld - 29;
                        month = this.activity.month + 1;
                        if (month > 12) {
                            month = month - 12;
                            year = this.activity.year + 1;
                        } else {
                            year = this.activity.year;
                        }
                    } else {
                        // Before day 29 the date stays in month 12, so day 20 becomes 12/21 of the
                        // same year.
                        day = dayOld;
                        month = this.activity.month;
                        year = this.activity.year;
                    }
                    if (day >= 10) {
                        this.activity.date12 = year + "/" + month + "/" + day;
                        if (this.activity.hour6 >= 24) {
                            this.activity.date6 = year + "/" + month + "/" + day;
                        }
                    } else {
                        this.activity.date12 = year + "/" + month + "/" + day;
                        if (this.activity.hour6 >= 24) {
                            this.activity.date6 = year + "/" + month + "/" + day;
                        }
                    }
                }
            }
            // Wrapping happens after the date shift so the tests above see the unwrapped sums. For
            // example, 20 + 12 = 32 is stored as 8, and sums of 48 or more stay at 24 or above.
            if (this.activity.hour12 >= 24) {
                // Only the follow-up hours are wrapped; hour comes from HOUR_OF_DAY and is already
                // 0 to 23.
                this.activity.hour12 = this.activity.hour12 - 24;
            }
            if (this.activity.hour6 >= 24) {
                this.activity.hour6 = this.activity.hour6 - 24;
            }

            // These are logged after wrapping, so they show the values written to Clock6 and
            // Clock12.
            Log.d("hour6", String.valueOf(this.activity.hour6));
            Log.d("hour12", String.valueOf(this.activity.hour12));

            // The database is opened here and closed at the end of this method, and activity.database is
            // replaced on every click.
            this.activity.database = this.activity.openOrCreateDatabase("DamCartDB",
                    Context.MODE_PRIVATE, null);
            // This local c hides the Calendar field c for the rest of the method; the hour was
            // already read above. The lookup key is BodyNu plus today's date, so saving the same
            // animal twice in one day updates its row instead of inserting another.
            Cursor c = this.activity.database.rawQuery(
                    "select _id from FahliTest where BodyNu=?"
                            + " and Date='" + this.activity.todayDate + "'",
                    new String[] { this.bodyNuInput.getText().toString().trim() });
            // When several rows match, only the first row's _id is updated.
            if (c.getCount() > 0) {
                c.moveToFirst();

                // Every column is rewritten, Date with the same today value, and the where clause
                // tests Date again beside _id. Only BodyNu is bound as a parameter; the hours and
                // dates go into the SQL text as quoted strings, as in Clock6='8'.
                String UPDATE_tbl_MSG_TITLE = "UPDATE FahliTest SET " + "BodyNu" + "=" + "?, " +
                        "Clock" + "=" + "'" + String.valueOf(this.activity.hour) + "', " + "Clock6" + "=" + "'" +
                        String.valueOf(this.activity.hour6) + "', "+ "Clock12" + "=" + "'" + String.valueOf(this.activity.hour12) + "', " +
                        "Date" + "=" + "'"  + this.activity.todayDate + "', " + "Date6" + "=" + "'" + this.activity.date6 + "', "
                        + "Date12" + "=" + "'" + this.activity.date12 + "' where _id='"
                    + c.getString(c.getColumnIndex("_id")) + "' and " + "Date='" + this.activity.todayDate + "';";

                this.activity.database.execSQL(UPDATE_tbl_MSG_TITLE,
                        new Object[] { this.bodyNuInput.getText().toString().trim() });
                // The input is cleared only after execSQL returns, because a failing statement
                // throws before reaching this line.
                this.bodyNuInput.setText("");
                Toast.makeText(this.activity.getApplicationContext(),
                        "دام با موفقیت ثبت شد", Toast.LENGTH_LONG).show();
            } else {
                // No row exists for this animal today, so a new one gets the same seven columns
                // the update sets, with BodyNu bound in the same way.
                this.activity.database
                        .execSQL("Insert into FahliTest (BodyNu,Clock,Clock6,Clock12,Date,Date6,Date12) VALUES (?,'"
                                + String.valueOf(this.activity.hour) + "','" + String.valueOf(this.activity.hour6)
                                + "','" + String.valueOf(this.activity.hour12) + "','"
                                + this.activity.todayDate + "','" + this.activity.date6 + "','"
                                + this.activity.date12 + "')",
                                new Object[] { this.bodyNuInput.getText().toString().trim() });
                this.bodyNuInput.setText("");
                Toast.makeText(this.activity.getApplicationContext(),
                        "دام با موفقیت ثبت شد", Toast.LENGTH_LONG).show();
            }

            // The cursor is closed before the database that produced it.
            c.close();
            this.activity.database.close();
        }
    }
}
