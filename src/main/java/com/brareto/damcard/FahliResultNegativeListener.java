/*
 * Records a negative result for the row tapped in fahlidam. It deletes that row from Fahli and any
 * Zayman rows whose CID equals its _id. It then requeries fahlidam's cursor and rebuilds the list
 * adapter, so the row disappears; when no rows remain, the list shows a single "---" item instead.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.ArrayAdapter;
import android.widget.SimpleCursorAdapter;

import java.util.ArrayList;

class FahliResultNegativeListener implements DialogInterface.OnClickListener {

    final FahliResultClickListener outer;

    FahliResultNegativeListener(FahliResultClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every _id read below depends on this position, which comes from the tap that
        // FahliResultClickListener stored.
        outer.outer.cursor.moveToPosition(outer.position);

        outer.outer.database.delete("Fahli", "_id=?",
            new String[] {outer.outer.cursor.getString(outer.outer.cursor.getColumnIndex("_id"))});
        Cursor c = outer.outer.database.rawQuery(
            "select _id from Zayman where CID='"
                + outer.outer.cursor.getString(outer.outer.cursor.getColumnIndex("_id"))
                + "'", null);
        // The Zayman delete runs only when the select finds at least one row with this CID; with
        // none, Zayman is left unchanged.
        if (c.getCount() > 0) {
            c.moveToFirst();
            outer.outer.database.execSQL("delete from Zayman where CID='"
                + outer.outer.cursor.getString(outer.outer.cursor.getColumnIndex("_id"))
                + "'");
        }

        c.close();
        // Requery reloads the rows so that the count check below sees the deletion.
        outer.outer.cursor.requery();
        // Bound to an empty cursor, the list would show nothing, so a one-item ArrayAdapter
        // holding "---" is set instead.
        if (outer.outer.cursor.getCount() < 1) {
            ArrayList<String> text1 = new ArrayList<String>();
            text1.add("---");
            ArrayAdapter<String> Array1 = new ArrayAdapter<String>(
                outer.outer, R.layout.row1, R.id.name, text1);
            outer.outer.listView.setAdapter(Array1);
        } else {
            // Otherwise the list is bound again to the refreshed cursor, putting each row's BodyNu
            // into R.id.name of the row1 layout.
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
