/*
 * Lists the records whose Fahli.ZaymanTest equals today's Jalali date and shows each one's BodyNu.
 * onCreate converts the current Gregorian date through JalaliDate and builds it both with and
 * without a zero-padded month and day. It then queries Zayman joined to Fahli for either form, so
 * a stored date matches whether or not it was padded. An empty result shows a single "---" row
 * with no click listener. onPause closes the database, and onResume reopens it and requeries the
 * cursor.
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

public class zaymantest extends Activity {
	
	ListView listView;
	SQLiteDatabase database;
	Cursor cursor;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zayman_test);
		Typeface.createFromAsset(getAssets(), "BYEKAN.TTF");
		
		
		// Fixed offsets in the yyyy-MM-dd text give the year, month and day passed to JalaliDate.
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
			// Built before the padding, so date1 keeps one-digit parts as they are, while shamsi
			// gets them padded, for example month 7 as 07.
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
		listView=( ListView)findViewById(R.id.listView1);

		database= openOrCreateDatabase("DamCartDB",Context.MODE_PRIVATE,null);

		 // As in zaymandam, _id is Zayman.CID, the Fahli row's key, which the listeners act on.
		 String select=  "SELECT Zayman.CID as _id,Fahli.BodyNu as BodyNu,Fahli.Zayman as Zayman FROM Zayman inner join Fahli on Zayman.CID=Fahli._id where (Fahli.ZaymanTest='"+shamsi+"' or Fahli.ZaymanTest='"+date1+"') order by Zayman._id DESC";
	   cursor = database.rawQuery(select,null );
	
		/// Creating the simple Adapter
		
		
		if(cursor.getCount()<1)
		{
			// With no rows, an ArrayAdapter shows "---" in the same row layout, and no click
			// listener is set.
			startManagingCursor(cursor);
			ArrayList<String> list1 = new ArrayList<String>();
			 list1.add("---");
			 ArrayAdapter<String>Adapter=new ArrayAdapter<String>(this,R.layout.row1,R.id.name,list1);
		     listView.setAdapter(Adapter);
		}
		else
		{
			startManagingCursor(cursor);
			  String[] from = new String[] { "BodyNu"};
			  int[] to = new int[] {R.id.name};
			  SimpleCursorAdapter ad = new SimpleCursorAdapter( this,R.layout.row1,cursor,from,to);
			  listView.setAdapter(ad);
			  
			 
			// Set item on click
			 
			 
			 listView.setOnItemClickListener(new ZaymantestItemClickListener(this));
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
		
	// Reopens the database closed in onPause, then requeries so the list shows the current data.
	database= openOrCreateDatabase("DamCartDB",Context.MODE_PRIVATE,null);
	cursor.requery();
	super.onResume();
	}

}
