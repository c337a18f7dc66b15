/*
 * When the dialog's button is pressed, reads the Zayman date of the record at resultOwner.position
 * in the activity's shared cursor, moves it back two months and stores the result as KhoshDate
 * under that record's _id. The cursor and database belong to resultOwner.activity, so both must
 * still be open when the click arrives.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.database.Cursor;

/**
 * Adds a Khoshk row for the record tapped, unless a row with that _id already exists.
 */
class KhoshkInsertDialogListener implements DialogInterface.OnClickListener {
    final DryDamClickListener resultOwner;

    KhoshkInsertDialogListener(DryDamClickListener resultOwner) {
        this.resultOwner = resultOwner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reads _id from the row tapped.
        resultOwner.activity.cursor.moveToPosition(resultOwner.position);
        // A non-empty result means the _id is already present, and nothing is inserted; only the
        // row count is checked, not the content.
        Cursor tmpCursor = resultOwner.activity.database.rawQuery("select _id from Khoshk where _id='" + resultOwner.activity.cursor.getString(resultOwner.activity.cursor.getColumnIndex("_id")) + "'", null);
        if (tmpCursor.getCount() < 1) {
            String calvingDate = resultOwner.activity.cursor.getString(resultOwner.activity.cursor.getColumnIndex("Zayman"));
            String[] calvingDateParts = calvingDate.split("/");
            // Zayman must be y/m/d with a numeric year and month; the day stays text, so its
            // padding is kept while the month loses it, e.g. 1400/05/09 becomes 1400/3/09.
            int y = Integer.parseInt(calvingDateParts[0]);
            int m = Integer.parseInt(calvingDateParts[1]);
            String d = calvingDateParts[2];
            // Go back two months, wrapping into the previous year
            if (m > 2) m -= 2;
            else {
                // Example: 1400/1/15 takes this branch, so m becomes 11 and y becomes 1399, giving
                // 1399/11/15.
                if (m == 2) m = 12;
                else if (m == 1) m = 11;
                else if (m == 0) m = 10;
                y--;
            }
            String khoshkDate = y + "/" + m + "/" + d;
            resultOwner.activity.database.execSQL("Insert into Khoshk (_id,KhoshDate) VALUES ('" +
                    resultOwner.activity.cursor.getString(resultOwner.activity.cursor.getColumnIndex("_id")) +
                    "','" + khoshkDate + "')");
        }
        tmpCursor.close();
        dialog.dismiss();
    }
}
