/*
 * Negative-button handler of the today dialog. It places the today activity's cur on the tapped
 * row and, if the probe query finds Zayman rows whose CID matches that row's _id, deletes all of
 * them. It then dismisses the dialog without refreshing the list.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.database.Cursor;

class ZaymanRemoveClickListener implements android.content.DialogInterface.OnClickListener {
	final TodayItemClickListener listener;

	ZaymanRemoveClickListener(TodayItemClickListener listener) {
		this.listener = listener;
		}

		public void onClick(DialogInterface dialog, int which) {
			listener.activity.cur.moveToPosition(listener.position);
			Cursor c = listener.activity.DB.rawQuery("select _id from Zayman where CID='"+listener.activity.cur.getString(listener.activity.cur.getColumnIndex("_id"))+"'", null);
            // With no matching rows nothing is deleted, and the dialog still closes.
            if (c.getCount()>0) {
            	c.moveToFirst();
            	listener.activity.DB.execSQL("delete from Zayman where CID='"+listener.activity.cur.getString(listener.activity.cur.getColumnIndex("_id"))+"'");
            }    
            c.close();  
			dialog.dismiss();
		}
}
