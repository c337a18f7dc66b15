/*
 * Records a positive result for the row tapped in fahlidam. It replaces any Zayman rows for that
 * row's _id with a single new one and adds the _id to Mosbat. Unlike the negative path, it leaves
 * the Fahli row in place. It then requeries fahlidam's cursor and rebuilds the list, showing a
 * "---" item when no rows remain.
 */
package com.brareto.damcard;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.SimpleCursorAdapter;

import java.util.ArrayList;

class FahliResultPositiveListener implements DialogInterface.OnClickListener {

    final FahliResultClickListener outer;

    FahliResultPositiveListener(FahliResultClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        outer.outer.cursor.moveToPosition(outer.position);

        // Deleting before inserting leaves exactly one Zayman row for this CID, so choosing
        // positive again for the same row does not add a second one.
        outer.outer.database.execSQL("delete from Zayman where CID='"
            + outer.outer.cursor.getInt(outer.outer.cursor.getColumnIndex("_id"))
            + "'");
        outer.outer.database.execSQL("Insert into Zayman (CID) VALUES "
            + "('"
            + outer.outer.cursor.getInt(outer.outer.cursor.getColumnIndex("_id"))
            + "')");
        ContentValues val = new ContentValues();
        val.put("_id", outer.outer.cursor.getInt(outer.outer.cursor.getColumnIndex("_id")));
        // SQLiteDatabase.insert returns -1 on error instead of throwing, so a failed Mosbat insert
        // does not stop the list refresh below.
        outer.outer.database.insert("Mosbat", null, val);

        outer.outer.cursor.requery();
        // An empty result shows a single "---" item rather than a blank list.
        if (outer.outer.cursor.getCount() < 1) {
            ArrayList<String> text1 = new ArrayList<String>();
            text1.add("---");
            ArrayAdapter<String> Array1 = new ArrayAdapter<String>(
                outer.outer, R.layout.row1, R.id.name, text1);
            outer.outer.listView.setAdapter(Array1);

        } else {
            outer.outer.startManagingCursor(outer.outer.cursor);
            String[] columns = {"BodyNu"};
            int[] to = { R.id.name};
            SimpleCursorAdapter Array1 = new SimpleCursorAdapter(
                outer.outer, R.layout.row1, outer.outer.cursor, columns, to);
            outer.outer.listView.setAdapter(Array1);
        }
        dialog.dismiss();

    }

}
