/*
 * Lists the records whose Fahli.ZaymanTest equals a date passed in the "Date" extra. onCreate
 * splits that "y/m/d" text, builds it both as given and with a zero-padded month and day, and
 * queries Zayman joined to Fahli for either form. Each matching row shows its BodyNu. With no
 * match the list shows a single "---" row and has no item click listener. The database is closed
 * in onPause and onDestroy, and onResume reopens it and requeries the cursor.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import java.util.ArrayList;

public class zaymandam extends Activity {
	
	ListView listView;
	SQLiteDatabase database;
	Cursor cursor;
	/**
	 * The "Date" extra in y/m/d form; the parsing below needs two slashes in it.
	 */
	String date;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zaymandam);
		Typeface.createFromAsset(getAssets(), "BYEKAN.TTF");
		
		Intent i=getIntent();
		 date=i.getStringExtra("Date");
		 Log.d("date",date);
		 // y/m/d
		int in=date.indexOf("/");
		String year=date.substring(0,in);
		String newdate=date.substring(in+1,date.length());
		// month and day
		in=newdate.indexOf("/");
		String month=newdate.substring(0,in);
		String day=newdate.substring(in+1,newdate.length());
		// Built before the padding below, so it keeps the text exactly as it was passed.
		String plainDate=year+"/"+month+"/"+day;
		// A one-digit part gets a leading zero; for example month 3 and day 5 become 03 and 05 in
		// date1.
		if(month.length()!=2)
		{
			month="0"+month;
		}
		if(day.length()!=2)
		{
			day="0"+day;
		}
		String date1=year+"/"+month+"/"+day;
		
		//Get your fields from the xml
		listView=( ListView)findViewById(R.id.listView1);
		database= openOrCreateDatabase("DamCartDB",Context.MODE_PRIVATE,null);

		 // The _id alias is needed because SimpleCursorAdapter requires a column by that name;
		 // rows come back with the highest Zayman id first.
		 String select=  "SELECT Zayman.CID as _id,Fahli.BodyNu as BodyNu,Fahli.Zayman as Zayman FROM Zayman inner join Fahli on Zayman.CID=Fahli._id where (Fahli.ZaymanTest=? or Fahli.ZaymanTest=?) order by Zayman._id DESC";
		 Log.d("select", select);
	   // Binding both forms lets a stored date match whether or not it was saved with padding.
	   cursor = database.rawQuery(select,new String[] { date1, plainDate } );
		/// Creating the simple Adapter
		
		if(cursor.getCount()<1)
		{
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
			  	        
			 listView.setOnItemClickListener(new ZaymandamItemClickListener(this));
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
		
	// Reopens the database closed in onPause before the cursor is requeried.
	database= openOrCreateDatabase("DamCartDB",Context.MODE_PRIVATE,null);
	cursor.requery();
	super.onResume();
	}
}
