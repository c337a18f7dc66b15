/*
 * Broadcast receiver that works out today's date, builds a zero-padded and a plain form of it, and
 * opens DamCartDB. If the Info row with _id 1 has IsActive 0, it empties seven tables. It then
 * deletes each Fahli record whose Zayman date is today, along with its rows in the related tables.
 * Afterwards it posts up to three notifications, one each for Khoshk, Zayman test and Fahli dates
 * that fall on today, each opening its own activity. The database is closed at the end of each
 * call.
 */
package com.brareto.damcard;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;

public class notify extends BroadcastReceiver {

	NotificationManager nm;
SQLiteDatabase db;
Cursor fahliCursor,khoshkCursor,expiredCursor;
 @Override
 public void onReceive(Context context, Intent intent) {

	    SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd"); 
	    Date cal = new Date();
	    String cl = df2.format(cal);
	    int year = Integer.parseInt(cl.substring(0, 4));
	    int month = Integer.parseInt(cl.substring(5, 7));
	    int day = Integer.parseInt(cl.substring(8,cl.length()));
	    ShamsiDate shdt = new ShamsiDate(year, month, day);
	    String today =  shdt.getShamsiDate();
	        
	    String y = today.substring(0, today.indexOf("/"));
        today = today.substring(today.indexOf("/")+1,today.length());
        String m = today.substring(0, today.indexOf("/"));
        today = today.substring(today.indexOf("/")+1,today.length());
        String d = today;
           
        // zero-padded form of the date
        if(m.length() != 2)
        {
        	today=y+"/0"+m+"/";
        }
        else{ 
        	today=y+"/"+m+"/";
        }
        if(d.length() != 2)
        {
        	today=today+"0"+d;
        }
        else{
        	today=today+d;
        }
        // For example, 1402/5/3 gives today "1402/05/03" and plainDate "1402/5/3"; each date query
        // below accepts either form.
        String plainDate = y+"/"+m+"/"+d;
		db=context.openOrCreateDatabase("DamCartDB",Context.MODE_PRIVATE,null);
 
		// Info must hold a row with _id 1, because on an empty cursor moveToFirst returns false
		// and getInt throws.
		Cursor cu = db.rawQuery("select IsActive from Info where _id=1 ",null);
		cu.moveToFirst();
		int CurVal = cu.getInt(cu.getColumnIndex("IsActive"));
		cu.close();
		if(CurVal==0)
		{
			// The wipe runs before the expiry and notice queries, so an inactive database produces
			// no notices.
			db.delete("DamCart",null, null);
			db.delete("Fahli",null, null);
			db.delete("FahliTest",null, null);
			db.delete("Zayman",null, null); 
			db.delete("Mosbat",null, null);
			db.delete("Abestan",null, null);
			db.delete("Khoshk",null, null);
		    
		}
		
		// Expired records are removed before the notice queries, so an animal whose Zayman date is
		// today triggers none of the three notices.
		expiredCursor = db.rawQuery("select _id from Fahli where Zayman=? or Zayman=?", new String[]{today,plainDate});
		if(expiredCursor.getCount() > 0)
		{
		    expiredCursor.moveToFirst();
		  do
		  {
		  String cid = expiredCursor.getString(expiredCursor.getColumnIndex("_id"));
		  	    // Khoshk, Abestan, Mosbat and Fahli are matched on the record's _id, and Zayman on
		  	    // its CID column.
		  	    db.delete("Khoshk","_id=?",new String[]{cid});
		  	    db.delete("Abestan","_id=?",new String[]{cid});
		  	    db.delete("Mosbat","_id=?",new String[]{cid});
		  	  	db.delete("Fahli","_id=?",new String[]{cid});
		  	    db.delete("Zayman","CID=?",new String[]{cid});
		  } while (expiredCursor.moveToNext());  
		} 
		expiredCursor.close();
		
		fahliCursor= db.rawQuery("SELECT _id FROM Fahli where (Fahli='"+today+"' or Fahli='"+plainDate+"')",null);

		// The inner join keeps only Zayman rows whose CID has a Fahli record, and tests that
		// record's ZaymanTest date.
		Cursor zaymanCursor= db.rawQuery("SELECT Zayman._id as _id FROM Zayman inner join Fahli on Zayman.CID=Fahli._id where (Fahli.ZaymanTest='"+today+"' or Fahli.ZaymanTest='"+plainDate+"')",null);
		
		khoshkCursor= db.rawQuery("SELECT _id from Khoshk where (KhoshDate='"+today+"' or KhoshDate='"+plainDate+"')",null);
		
	nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
	
		if(khoshkCursor.getCount() > 0)
		{
		// Only this notice passes a Date extra, and FLAG_UPDATE_CURRENT makes an existing matching
		// pending intent carry this run's value.
		Intent in=new Intent(context,KhoshkDam.class).putExtra("Date", plainDate);
		PendingIntent pi=PendingIntent.getActivity(context, 0, in, PendingIntent.FLAG_UPDATE_CURRENT);
	   
        Notification n=new Notification(R.drawable.ic_launcher,"زمان خشک کردن دام فرا رسیده است",System.currentTimeMillis());
        n.setLatestEventInfo(context, "Damcard", "زمان خشک کردن دام فرا رسیده است", pi);
        n.flags|=Notification.FLAG_AUTO_CANCEL;//flag for removing Status bar icon after notifiction clicked(like other app)
        n.defaults|=Notification.DEFAULT_SOUND;
        n.defaults|=Notification.DEFAULT_VIBRATE;
        // Ids: 3 Khoshk, 2 Zayman test, 1 Fahli; a new notice replaces one with the same id.
        nm.notify(3, n);       
		}
		
		khoshkCursor.close();
        
		if(zaymanCursor.getCount() > 0)
		{
		Intent in1=new Intent(context,zaymantest.class);
		PendingIntent pi1=PendingIntent.getActivity(context, 0, in1, 0);
	   
        Notification n1=new Notification(R.drawable.ic_launcher,"زمان تست زایمان فرا رسیده است",System.currentTimeMillis());
        n1.setLatestEventInfo(context, "Damcard", "زمان تست زایمان فرا رسیده است", pi1);
        n1.flags|=Notification.FLAG_AUTO_CANCEL;//flag for removing Status bar icon after notifiction clicked(like other app)
        n1.defaults|=Notification.DEFAULT_SOUND;
        n1.defaults|=Notification.DEFAULT_VIBRATE;
        nm.notify(2, n1);       
		}
		
		zaymanCursor.close();
		
		
		if(fahliCursor.getCount() > 0)
		{
		Intent i=new Intent(context,today.class);
		PendingIntent pi=PendingIntent.getActivity(context, 0, i, 0);
	   
        Notification n=new Notification(R.drawable.ic_launcher,"نوبت آزمایش دام فرا رسیده است",System.currentTimeMillis());
        n.setLatestEventInfo(context, "Damcard", "زمان تست فحلی دام فرا رسیده است", pi);
        n.flags|=Notification.FLAG_AUTO_CANCEL;//flag for removing Status bar icon after notifiction clicked(like other app)
        n.defaults|=Notification.DEFAULT_SOUND;
        n.defaults|=Notification.DEFAULT_VIBRATE;
        nm.notify(1, n);       
		}
      
        fahliCursor.close();
		
        db.close();
    }

 
}
