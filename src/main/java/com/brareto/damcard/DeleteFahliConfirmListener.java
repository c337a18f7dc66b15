/*
 * Negative-button handler of the test-result dialog from FahliItemClickListener. It deletes the
 * current Fahli row of the fahlidam cursor and any Zayman rows whose CID equals that row's _id. It
 * then requeries the cursor and rebinds the list view.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.ArrayAdapter;
import android.widget.SimpleCursorAdapter;

import java.util.ArrayList;
import java.util.List;

class DeleteFahliConfirmListener implements DialogInterface.OnClickListener {

	final FahliItemClickListener parentListener;

	DeleteFahliConfirmListener(FahliItemClickListener parentListener) {
		this.parentListener = parentListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.parentListener.activity.database.delete("Fahli", "_id=?",
				new String[] { this.parentListener.activity.cursor.getString(this.parentListener.activity.cursor
						.getColumnIndex("_id")) });

		// The cursor is not requeried until after the Zayman cleanup, so it still yields the
		// deleted row's _id here.
		Cursor c = this.parentListener.activity.database
				.rawQuery(
						"select _id from Zayman where CID='"
								+ this.parentListener.activity.cursor.getString(this.parentListener.activity.cursor
										.getColumnIndex("_id")) + "'", null);
		// Zayman rows are deleted only when this lookup finds at least one.
		if (c.getCount() > 0) {
			c.moveToFirst();

			this.parentListener.activity.database
					.execSQL("delete from Zayman where CID='"
							+ this.parentListener.activity.cursor.getString(this.parentListener.activity.cursor
									.getColumnIndex("_id")) + "'");
		}

		c.close();

		this.parentListener.activity.cursor.requery();

		// An empty result gets a one-item adapter showing "---" so the list is not blank.
		// Otherwise the requeried cursor is bound, with its BodyNu column shown in R.id.name of
		// row1.
		if (this.parentListener.activity.cursor.getCount() < 1){
			List<String> values = new ArrayList<String>();
			values.add("---");
		 ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.parentListener.activity,
				 R.layout.row1, R.id.name,values);
		 
		 this.parentListener.activity.listView.setAdapter(adapter);
		}
		else{
		 // startManagingCursor ties the cursor to the activity's lifecycle before the cursor is
		 // handed to the adapter.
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
