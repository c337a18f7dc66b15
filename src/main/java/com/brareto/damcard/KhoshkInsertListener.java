/*
 * On a dialog click, inserts one Khoshk row for the owner's selected cursor row, unless a Khoshk
 * row with that _id already exists. The stored KhoshDate is the row's Zayman date, read as
 * year/month/day and moved back two months.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.database.Cursor;

class KhoshkInsertListener implements DialogInterface.OnClickListener {
    final AbestanItemClickListener owner;

    KhoshkInsertListener(AbestanItemClickListener dialogListener) {
        this.owner = dialogListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Positions the owner's shared cursor at the clicked item before _id and Zayman are read.
        this.owner.list.cursor.moveToPosition(this.owner.position);
        Cursor khoshkCursor = this.owner.list.database.rawQuery("select _id from Khoshk where _id='" + this.owner.list.cursor.getString(this.owner.list.cursor.getColumnIndex("_id")) + "'", null);
        if (khoshkCursor.getCount() < 1) {
            String[] calvingDateParts = this.owner.list.cursor.getString(this.owner.list.cursor.getColumnIndex("Zayman")).split("/");
            int year = Integer.parseInt(calvingDateParts[0]);
            int month = Integer.parseInt(calvingDateParts[1]);
            String day = calvingDateParts[2];
            // Months 1 and 2 wrap into the previous year: 1400/5/10 gives 1400/3/10, while
            // 1400/2/10 gives 1399/12/10; the day string is kept as is.
            if (month > 2) {
                month -= 2;
            } else {
                if (month == 2) {
                    month = 12;
                } else if (month == 1) {
                    month = 11;
                } else if (month == 0) {
                    month = 10;
                }
                year--;
            }
            String khoshkDate = year + "/" + month + "/" + day;
            this.owner.list.database.execSQL("Insert into Khoshk (_id,KhoshDate) VALUES ('" + this.owner.list.cursor.getString(this.owner.list.cursor.getColumnIndex("_id")) + "','" + khoshkDate + "')");
        }
        khoshkCursor.close();
        dialog.dismiss();
    }
}
