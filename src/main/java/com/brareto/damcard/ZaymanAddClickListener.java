/*
 * Positive-button handler of the today dialog. It moves the today activity's cur to the tapped
 * position and inserts a Zayman row whose CID is that row's _id, unless one already exists. It
 * then dismisses the dialog.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.database.Cursor;

class ZaymanAddClickListener implements android.content.DialogInterface.OnClickListener {
	final TodayItemClickListener listener;

	ZaymanAddClickListener(TodayItemClickListener listener) {
		this.listener = listener;
		}

		public void onClick(DialogInterface dialog, int which) {
			listener.activity.cur.moveToPosition(listener.position);
			Cursor c = listener.activity.DB.rawQuery("select _id from Zayman where CID='"+listener.activity.cur.getString(listener.activity.cur.getColumnIndex("_id"))+"'", null);
			// One or more existing matches skip the insert, so this path never adds a second row
			// for the same CID.
			if (c.getCount()<1) {
			listener.activity.DB.execSQL("Insert into Zayman (CID) VALUES ('"+listener.activity.cur.getString(listener.activity.cur.getColumnIndex("_id"))+"')");
			}
			c.close();  
			dialog.dismiss();
		}
}
