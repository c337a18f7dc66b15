/*
 * Lists each distinct Fahli.ZaymanTest value among the Fahli rows that have an entry in Zayman.
 * onCreate also builds today's Jalali date through JalaliDate, in an unpadded form and a
 * zero-padded form. The list shows one row per ZaymanTest value, or a single "---" row with no
 * click listener when the query returns nothing. onPause closes the database, and onResume reopens
 * it and requeries the cursor.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class zaymanlist extends Activity {
	
	SQLiteDatabase database;
	Cursor cursor;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zayman_test);
		Typeface.createFromAsset(getAssets(), "BYEKAN.TTF");
		
		
		// The yyyy-MM-dd pattern fixes the offsets used below: the year is at 0-4, the month at
		// 5-7 and the day at 8-10.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String formattedDate = df.format(new Date());
		String year =formattedDate.substring(0,4);
		String month =formattedDate.substring(5,7);
		String day =formattedDate.substring(8,10);
		
		// date to shamsi 
		
		   JalaliDate jd=new JalaliDate(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
		   Log.d("now date", jd.toDateString());
		   String shamsi=jd.toDateString();
		   int in=shamsi.indexOf("/");
			String year1=shamsi.substring(0,in);
			String newdate=shamsi.substring(in+1,shamsi.length());
			// month and day
			in=newdate.indexOf("/");
			String month1=newdate.substring(0,in);
			String day1=newdate.substring(in+1,newdate.length());
			// date1 keeps the parts as JalaliDate gave them, while shamsi below gets a leading
			// zero on any one-digit month or day, so 7 becomes 07.
			String date1=year1+"/"+month1+"/"+day1;
			if(month1.length()!=2)
			{
				month1="0"+month1;
			}
			if(day1.length()!=2)
			{
				day1="0"+day1;
			}
			shamsi=year1+"/"+month1+"/"+day1;
		
		
		//Get your fields from the xml
		ListView listView=( ListView)findViewById(R.id.listView1);
		database= openOrCreateDatabase("DamCartDB",Context.MODE_PRIVATE,null);

		 // Grouping by ZaymanTest gives one row per distinct value; _id then comes from one Fahli
		 // row in each group, and the groups are ordered by that id, highest first. The _id column
		 // is the one SimpleCursorAdapter needs.
		 String select=  "select _id,ZaymanTest from Fahli where _id in (SELECT Zayman.CID as _id FROM Zayman) group by ZaymanTest order by _id DESC";
	     cursor = database.rawQuery(select,null );
		/// Creating the simple Adapter
		
		if(cursor.getCount()<1)
		{
			startManagingCursor(cursor);
			ArrayList<String> list1 = new ArrayList<String>();
			 list1.add("---");
			 ArrayAdapter<String>Adapter=new ArrayAdapter<String>(this,R.layout.row11,R.id.Dname,list1);
		     listView.setAdapter(Adapter);
		}
		else
		{
			startManagingCursor(cursor);
			  String[] from = new String[] { "ZaymanTest"};
			  int[] to = new int[] {R.id.Dname};
			  SimpleCursorAdapter ad = new SimpleCursorAdapter( this,R.layout.row11,cursor,from,to);
			  listView.setAdapter(ad);
			 // The listener gets this activity; each row carries the ZaymanTest text shown and its
			 // group's _id.
			 listView.setOnItemClickListener(new ZaymanlistItemClickListener(this));
		}
}
	// destroy
		@Override
		protected void onDestroy() {
			super.onDestroy();
			database.close();
		}
		// pause
		@Override
		public void onPause (){
			
		database.close();
		super.onPause();
		}
		
		// Resume
		@Override
		public void onResume (){
			
		// Reopens the database closed in onPause, then refreshes the cursor.
		database= openOrCreateDatabase("DamCartDB",Context.MODE_PRIVATE,null);
		cursor.requery();
		super.onResume();
		}

}
