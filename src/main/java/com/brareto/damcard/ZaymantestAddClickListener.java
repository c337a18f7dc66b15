/*
 * Positive-button handler of the zaymantest dialog. It places the zaymantest activity's cursor on
 * the tapped row and, when Abestan has no row with that _id, inserts one. It then dismisses the
 * dialog without refreshing the list or touching Zayman.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.database.Cursor;

class ZaymantestAddClickListener implements android.content.DialogInterface.OnClickListener {
	final ZaymantestItemClickListener listener;

	ZaymantestAddClickListener(ZaymantestItemClickListener listener) {
		this.listener = listener;
		}

		public void onClick(DialogInterface dialog, int which) {
			// Every _id read below comes from the row at this position.
			listener.activity.cursor.moveToPosition(listener.position);
			Cursor c = listener.activity.database.rawQuery("select _id from Abestan where _id='"+listener.activity.cursor.getString(listener.activity.cursor.getColumnIndex("_id"))+"'", null);
			// Zero matches is the only case that writes; an existing Abestan row leaves the table
			// unchanged.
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
			}
			c.close();  
			dialog.dismiss();
		}
}
