package com.brareto.damcard;

import android.content.DialogInterface;
import android.database.Cursor;

/**
 * Adds a Khoshk row for the record activity.c is on, dated two months before its Zayman date,
 * unless that _id already has one.
 */
class KhoshkConfirmClickListener implements DialogInterface.OnClickListener {

	final  AbestaniItemClickListener it;
	KhoshkConfirmClickListener(AbestaniItemClickListener ir){
		this.it = ir;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		it.activity.cursor.moveToPosition(it.position);
		String cid=it.activity.cursor.getString(it.activity.cursor.getColumnIndex("_id"));
		Cursor kc = it.activity.database.rawQuery("select _id from Khoshk where _id='"+cid+"'",null);
		if(kc.getCount() < 1)
		{
			String abDate=it.activity.cursor.getString(it.activity.cursor.getColumnIndex("Zayman"));
			// Zayman must be y/m/d; fewer than three parts, or a non-numeric year or month,
			// throws.
			String[] kh=abDate.split("/");
			int rr=Integer.parseInt(kh[0]);
			int rr1=Integer.parseInt(kh[1]);
			String rr2=kh[2];
			// two months before, wrapping into the previous year
			if(rr1 > 2)
			{
				rr1=rr1-2;
			}
			else
			{
				// Example: 1393/1/15 gives 1392/11/15; 1393/5/15 gives 1393/3/15. The day part is
				// copied as stored.
				if(rr1 == 2)
				{
					rr1=12;
				}
				else if(rr1 == 1)
				{
					rr1=11;
				}
				else if(rr1 == 0)
				{
					rr1=10;
				}
				rr=rr-1;
			}
			String khdate=rr+"/"+rr1+"/"+rr2;
			// The row reuses the record's _id, so the lookup above prevents a second Khoshk row.
			it.activity.database.execSQL("Insert into Khoshk (_id,KhoshDate) VALUES ('" + it.activity.cursor.getString(it.activity.cursor.getColumnIndex("_id"))+ "','" +khdate + "')");
		}
		kc.close();
		dialog.dismiss();
	}

}
