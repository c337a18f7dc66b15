/*
 * Negative-button handler of the zaymantest dialog, following the same steps as
 * FahliDeleteClickListener. It deletes the tapped row's Fahli record, the Zayman rows whose CID is
 * its _id and the Khoshk row with that _id. It then requeries the zaymantest cursor and sets a
 * fresh adapter on its list.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

class ZaymantestDeleteClickListener implements android.content.DialogInterface.OnClickListener {
	final ZaymantestItemClickListener listener;

	ZaymantestDeleteClickListener(ZaymantestItemClickListener listener) {this.listener = listener;}

		public void onClick(DialogInterface dialog, int which) { 
			// Every _id read below comes from the row at this position, so the cursor must be
			// placed first.
			listener.activity.cursor.moveToPosition(listener.position);
			// The cursor is requeried only at the end, so after this delete it still returns the
			// same _id for the following lookups.
			listener.activity.database.delete("Fahli", "_id=?", new String[]{listener.activity.cursor.getString(listener.activity.cursor.getColumnIndex("_id"))} );
			
            Cursor c2 = listener.activity.database.rawQuery("select _id from Zayman where CID='"+listener.activity.cursor.getString(listener.activity.cursor.getColumnIndex("_id"))+"'", null);
            // The Zayman delete runs only when the probe query finds rows with this CID.
            if (c2.getCount()>0) {
            	c2.moveToFirst();
            	listener.activity.database.execSQL("delete from Zayman where CID='"+listener.activity.cursor.getString(listener.activity.cursor.getColumnIndex("_id"))+"'");
            } 
            c2.close();  
            
            Cursor d2 = listener.activity.database.rawQuery("select _id from Khoshk where _id='"+listener.activity.cursor.getString(listener.activity.cursor.getColumnIndex("_id"))+"'", null);
            if (d2.getCount()>0) {
            	d2.moveToFirst();
            	// The _id is read from d2, which equals the tapped _id because of the where
            	// clause.
            	listener.activity.database.execSQL("delete from Khoshk where _id='"+d2.getString(d2.getColumnIndex("_id"))+"'");
            }
            d2.close();  

            // Requery reruns the cursor's query after the deletions; the new adapter maps BodyNu
            // to R.id.name in row1.
            listener.activity.cursor.requery();
			
			String[] columns = new String[] {"BodyNu"};
		    int[] widgets = new int[] {R.id.name};
		    SimpleCursorAdapter cursorAdapter = new SimpleCursorAdapter(listener.activity, R.layout.row1, listener.activity.cursor, columns, widgets);
		    listener.activity.listView.setAdapter(cursorAdapter);  
			dialog.dismiss();}
}
