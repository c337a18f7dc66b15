/*
 * Positive-button handler of the test-result dialog from FahliItemClickListener. For the current
 * row of the fahlidam cursor it replaces that _id's Zayman rows with a single row holding only
 * CID, and it adds a Mosbat row with the same _id. It then refreshes the list the same way as the
 * negative handler.
 */
package com.brareto.damcard;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.SimpleCursorAdapter;

import java.util.ArrayList;
import java.util.List;

class DeleteRecordConfirmListener implements DialogInterface.OnClickListener {

	final FahliItemClickListener parentListener;

	DeleteRecordConfirmListener(FahliItemClickListener parentListener) {
		this.parentListener = parentListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Deleting before inserting leaves one Zayman row per CID, so choosing positive twice for
		// the same row does not leave duplicates.
		this.parentListener.activity.database
				.execSQL("delete from Zayman where CID='"
						+ this.parentListener.activity.cursor.getInt(this.parentListener.activity.cursor
								.getColumnIndex("_id")) + "'");
		this.parentListener.activity.database
				.execSQL("Insert into Zayman (CID) VALUES ('"
						+ this.parentListener.activity.cursor.getInt(this.parentListener.activity.cursor
								.getColumnIndex("_id")) + "')");

		// Mosbat takes the Fahli _id as its own _id. If the insert fails, for example on a key
		// clash, SQLiteDatabase.insert returns -1 instead of throwing and the handler carries on.
		ContentValues val = new ContentValues();
		val.put("_id",
				this.parentListener.activity.cursor.getInt(this.parentListener.activity.cursor
						.getColumnIndex("_id")));

		this.parentListener.activity.database.insert("Mosbat", null, val);

		// The requery picks up whatever the cursor's query now returns, and an empty result falls
		// back to the "---" placeholder adapter.
		this.parentListener.activity.cursor.requery();
		if (this.parentListener.activity.cursor.getCount() < 1){
			List<String> values = new ArrayList<String>();
			values.add("---");
		 ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.parentListener.activity,
				 R.layout.row1, R.id.name,values);
		 
		 this.parentListener.activity.listView.setAdapter(adapter);
		}
		else{
		 this.parentListener.activity.startManagingCursor(this.parentListener.activity.cursor);

		 String[] columns = new String[] { "BodyNu" };
		 int[] bind = new int[] { R.id.name };
		 SimpleCursorAdapter adapter = new SimpleCursorAdapter(this.parentListener.activity,
		 R.layout.row1, this.parentListener.activity.cursor, columns, bind);

		 this.parentListener.activity.listView.setAdapter(adapter);
		}
		dialog.dismiss();
	}

}
