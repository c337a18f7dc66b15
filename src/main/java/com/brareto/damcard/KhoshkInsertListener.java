package com.brareto.damcard;

import android.content.DialogInterface;
import android.database.Cursor;

/**
 * Dialog button handler that adds the row under the list cursor to Khoshk, at most once per _id;
 * the dialog closes either way.
 */
class KhoshkInsertListener implements DialogInterface.OnClickListener {
    final AbestanItemClickListener owner;

    KhoshkInsertListener(AbestanItemClickListener dialogListener) {
        this.owner = dialogListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        this.owner.list.cursor.moveToPosition(this.owner.position);
        Cursor rawQuery = this.owner.list.database.rawQuery("select _id from Khoshk where _id='" + this.owner.list.cursor.getString(this.owner.list.cursor.getColumnIndex("_id")) + "'", null);
        if (rawQuery.getCount() < 1) {
            String[] split = this.owner.list.cursor.getString(this.owner.list.cursor.getColumnIndex("Zayman")).split("/");
            int parseInt = Integer.parseInt(split[0]);
            int parseInt2 = Integer.parseInt(split[1]);
            String str = split[2];
            // Second date part goes back two, borrowing from the first: "1402/5/10" gives
            // "1402/3/10", "1402/1/10" gives "1401/11/10". Non-numeric parts or fewer than three
            // throw.
            if (parseInt2 > 2) {
                parseInt2 -= 2;
            } else {
                if (parseInt2 == 2) {
                    parseInt2 = 12;
                } else if (parseInt2 == 1) {
                    parseInt2 = 11;
                } else if (parseInt2 == 0) {
                    parseInt2 = 10;
                }
                parseInt--;
            }
            String str2 = parseInt + "/" + parseInt2 + "/" + str;
            this.owner.list.database.execSQL("Insert into Khoshk (_id,KhoshDate) VALUES ('" + this.owner.list.cursor.getString(this.owner.list.cursor.getColumnIndex("_id")) + "','" + str2 + "')");
        }
        rawQuery.close();
        dialogInterface.dismiss();
    }
}
