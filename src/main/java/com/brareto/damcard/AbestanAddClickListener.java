/*
 * Positive-button handler of the dialog shown by ZaymandamItemClickListener. It reads the tapped
 * row through that listener's shared position and the zaymandam activity's cursor, and records the
 * row's _id in Abestan unless it is already there. When it does, it also removes the Zayman rows
 * whose CID is that _id. It then requeries the cursor and rebuilds the list adapter, so the list
 * shows the updated data.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

class AbestanAddClickListener implements android.content.DialogInterface.OnClickListener {
	/**
	 * Supplies the tapped row index and, through its activity, the cursor, database and list view
	 * used below.
	 */
	final ZaymandamItemClickListener listener;

	AbestanAddClickListener(ZaymandamItemClickListener listener) {
		this.listener = listener;
		}

		public void onClick(DialogInterface dialog, int which) {
			// The cursor must sit on the tapped row first, because every _id read below comes from
			// its current position.
			listener.activity.cursor.moveToPosition(listener.position);
			Cursor c = listener.activity.database.rawQuery("select _id from Abestan where _id='"+listener.activity.cursor.getString(listener.activity.cursor.getColumnIndex("_id"))+"'", null);
			// Only a count of zero writes anything, so tapping the same row again adds no second
			// Abestan row and deletes nothing.
			if (c.getCount()<1) {
				String zaymanDate = listener.activity.cursor.getString(listener.activity.cursor.getColumnIndex("Zayman"));  
				String[] array = zaymanDate.split("/");

				int year = Integer.parseInt(array[0]);
				int month = Integer.parseInt(array[1]);
				String day = array[2];

				if(month > 2) {
				       month -= 2;
				} else {
				       if(month == 2) {
				             month = 12;
				       }else if(month == 1) {
				             month = 11;
				       }else if(month == 0) {
				             month = 10; 
				      }
				    year--;
				}
				String khoshkDate =year + "/" + month + "/" + day;

			listener.activity.database.execSQL("Insert into Abestan (_id) VALUES ('"+listener.activity.cursor.getString(listener.activity.cursor.getColumnIndex("_id"))+"')");
            // Zayman rows are matched by CID, the column ZaymanAddClickListener fills with a row's
            // _id.
            listener.activity.database.delete("Zayman", "CID=?", new String[]{listener.activity.cursor.getString(listener.activity.cursor.getColumnIndex("_id"))} );
			}
			c.close();  
			// Requery reruns the cursor's query after the writes; a new adapter mapping BodyNu to
			// R.id.name in row1 is then set on the list.
			listener.activity.cursor.requery();
			String[] columns = new String[] {"BodyNu"};
		    int[] widgets = new int[] {R.id.name};
		    SimpleCursorAdapter cursorAdapter = new SimpleCursorAdapter(listener.activity, R.layout.row1, listener.activity.cursor, columns, widgets);
		    listener.activity.listView.setAdapter(cursorAdapter);  
			dialog.dismiss();}
}
