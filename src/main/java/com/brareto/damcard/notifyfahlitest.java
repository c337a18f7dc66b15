/*
 * Broadcast receiver that, on each call, looks up FahliTest rows whose Date6 and Clock6, or Date12
 * and Clock12, match today and the current hour. For each of the two queries that finds rows, it
 * posts a notification that opens fahlitest_first or fahlitest_secend. Both queries run before
 * either notice is posted, and the database is closed at the end.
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
import java.util.Calendar;
import java.util.Date;

public class notifyfahlitest extends BroadcastReceiver {

	NotificationManager nm;
SQLiteDatabase db;
Cursor firstTestCursor,secondTestCursor;
 @Override
 public void onReceive(Context context, Intent intent) {
 
	    SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd"); 
	    Date cal = new Date();
	    String cl = df2.format(cal);
	    int year = Integer.parseInt(cl.substring(0, 4));
	    int month = Integer.parseInt(cl.substring(5, 7));
	    int day = Integer.parseInt(cl.substring(8,cl.length()));
	    ShamsiDate shdt = new ShamsiDate(year, month, day);
	    // Unlike notify, today is used exactly as ShamsiDate returns it, with no zero-padded
	    // variant, so Date6 and Date12 must be stored in that form.
	    String today =  shdt.getShamsiDate();
	    Calendar calh = Calendar.getInstance();
	    // HOUR_OF_DAY runs from 0 to 23 and String.valueOf adds no padding, so 9 a.m. matches
	    // Clock6 or Clock12 only as "9", not "09".
	    int currentHour = calh.get(Calendar.HOUR_OF_DAY);
 
db=context.openOrCreateDatabase("DamCartDB",Context.MODE_PRIVATE,null);
firstTestCursor=db.rawQuery("SELECT _id FROM FahliTest where (Date6='"+today+"' and Clock6='"+String.valueOf(currentHour)+"')",null);
secondTestCursor=db.rawQuery("SELECT _id FROM FahliTest where (Date12='"+today+"' and Clock12='"+String.valueOf(currentHour)+"')",null);

nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

   
		// Second test posts id 4 and first test id 5; notify's ids are 1 to 3.
		if(secondTestCursor.getCount() > 0)
		{
		Intent in=new Intent(context,fahlitest_secend.class);
		PendingIntent pi=PendingIntent.getActivity(context, 0, in, 0);
	   
        Notification n=new Notification(R.drawable.ic_launcher,"نویت دوم تست فحلی دام فرا رسیده است",System.currentTimeMillis());
        n.setLatestEventInfo(context, "Damcard", "نویت دوم تست فحلی دام فرا رسیده است", pi);
        n.flags|=Notification.FLAG_AUTO_CANCEL;//flag for removing Status bar icon after notifiction clicked(like other app)
        n.defaults|=Notification.DEFAULT_SOUND;
        n.defaults|=Notification.DEFAULT_VIBRATE;
        nm.notify(4, n);       
		}
		
		secondTestCursor.close();
		
		
		// Each kind gets at most one notice per call, however many rows match.
		if(firstTestCursor.getCount() > 0)
		{
		Intent in=new Intent(context,fahlitest_first.class);
		PendingIntent pi=PendingIntent.getActivity(context, 0, in, 0);
	   
        Notification n=new Notification(R.drawable.ic_launcher,"نویت اول تست فحلی دام فرا رسیده است",System.currentTimeMillis());
        n.setLatestEventInfo(context, "Damcard", "نویت اول تست فحلی دام فرا رسیده است", pi);
        n.flags|=Notification.FLAG_AUTO_CANCEL;//flag for removing Status bar icon after notifiction clicked(like other app)
        n.defaults|=Notification.DEFAULT_SOUND;
        n.defaults|=Notification.DEFAULT_VIBRATE;
        nm.notify(5, n);       
		}
      
        firstTestCursor.close();
		
        
        db.close();
    }

 
}
