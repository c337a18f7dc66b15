/*
 * Runs when the positive button of the dialog built in AbestaniItemClickListener is pressed. It
 * moves the activity's shared cursor to the row stored by that listener, reads the row's _id and
 * Zayman date, and derives the Khoshk date from them. It then writes the Khoshk row through the
 * activity's database handle.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.database.Cursor;

/**
 * Adds a Khoshk row for the record tapped, dated two months before its Zayman date,
 * unless that _id already has one.
 */
class KhoshkConfirmClickListener implements DialogInterface.OnClickListener {

	final  AbestaniItemClickListener listener;
	KhoshkConfirmClickListener(AbestaniItemClickListener listener){
		this.listener = listener;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The cursor is shared with the list, so it must be moved to the tapped row before any
		// column is read.
		listener.activity.cursor.moveToPosition(listener.position);
		String cid=listener.activity.cursor.getString(listener.activity.cursor.getColumnIndex("_id"));
		Cursor khoshkCursor = listener.activity.database.rawQuery("select _id from Khoshk where _id='"+cid+"'",null);
		if(khoshkCursor.getCount() < 1)
		{
			String calvingDate=listener.activity.cursor.getString(listener.activity.cursor.getColumnIndex("Zayman"));
			String[] calvingDateParts=calvingDate.split("/");
			int year=Integer.parseInt(calvingDateParts[0]);
			int month=Integer.parseInt(calvingDateParts[1]);
			String day=calvingDateParts[2];
			// two months before, wrapping into the previous year
			if(month > 2)
			{
				month=month-2;
			}
			else
			{
				if(month == 2)
				{
					month=12;
				}
				else if(month == 1)
				{
					month=11;
				}
				else if(month == 0)
				{
					month=10;
				}
				year=year-1;
			}
			// The day stays a string, so it keeps any zero padding, while year and month lose
			// theirs: "1402/2/05" becomes "1401/12/05".
			String khoshkDate=year+"/"+month+"/"+day;
			listener.activity.database.execSQL("Insert into Khoshk (_id,KhoshDate) VALUES ('" + listener.activity.cursor.getString(listener.activity.cursor.getColumnIndex("_id"))+ "','" +khoshkDate + "')");
		}
		khoshkCursor.close();
		dialog.dismiss();
	}

}
