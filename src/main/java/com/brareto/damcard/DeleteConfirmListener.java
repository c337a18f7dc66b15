/*
 * Runs when the delete confirmation is accepted. It looks up the _id of the Fahli row whose BodyNu
 * equals the trimmed input, removes that id's rows from five tables, and then requeries the list
 * cursor of the owning KhoshkDamList. It uses owner.list.database as is, so that database must
 * already be open.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.Toast;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteClickListener owner;
    private final EditText printboxView;

    DeleteConfirmListener(DeleteClickListener owner, EditText incomingPrintboxView) {
        this.owner = owner;
        printboxView = incomingPrintboxView;
    }

    @Override
    public void onClick(DialogInterface dialog,
                        int which) {
        String m = printboxView.getText().toString().trim();

        Cursor c = owner.list.database.rawQuery("select _id from Fahli where BodyNu=?", new String[]{m});
        // No match deletes nothing and shows no message. With several matches only the first row's
        // _id is used.
        if (c.getCount() > 0) {

            c.moveToFirst();
            String id = c.getString(c.getColumnIndex("_id"));

            owner.list.database.delete("Khoshk", "_id=?", new String[]{id});
            owner.list.database.delete("Abestan", "_id=?", new String[]{id});
            owner.list.database.delete("Mosbat", "_id=?", new String[]{id});
            owner.list.database.delete("Fahli", "_id=?", new String[]{id});
            // Zayman rows refer to the record through CID rather than _id.
            owner.list.database.delete("Zayman", "CID=?", new String[]{id});

            owner.list.cursor.requery();
            Toast.makeText(owner.list, "حذف با موفقیت انجام شد", Toast.LENGTH_SHORT).show();

        }
        c.close();

    }


}
