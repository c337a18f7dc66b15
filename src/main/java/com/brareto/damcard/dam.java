/*
 * Lists the Fahli rows whose Talghih date matches the Date extra sent by ListItemClickListener.
 * onCreate builds padded and unpadded forms of the date, queries both, and binds either a single
 * placeholder row or a cursor adapter showing BodyNu, Doctor and sperm. The database handle is
 * closed in onPause and reopened in onResume, where the cursor is requeried.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import java.util.ArrayList;
import java.util.List;

public class dam extends Activity {
	// local class member
	SQLiteDatabase database;
	/**
	 * Holds the Date extra exactly as received; the normalized forms used in the query are kept in
	 * locals, one of which shadows this field.
	 */
	String date;
	Cursor scursor;
	
	/** Called when the activity is first created. */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		// call onCreate from super class
		super.onCreate(savedInstanceState);
		
		// set screen contents
		setContentView(R.layout.dam);
		Typeface.createFromAsset(getAssets(),"BYEKAN.TTF");
		
		Intent it = getIntent();		
		date=it.getStringExtra("Date");
		Log.d("date",date);
		// split year/month/day and match both padded and unpadded forms
		String year = date.substring(0, date.indexOf("/"));
       	String year1=date.substring(date.indexOf("/")+1,date.length());
       	String month = year1.substring(0, year1.indexOf("/"));
        String day=year1.substring(year1.indexOf("/")+1,year1.length());
		// Stored dates may or may not be zero-padded, so both spellings are built. For example, an
		// input of 12/3/4 gives 12/03/04 here and 12/3/4 in date1, and the query matches either
		// one.
		String date = year+"/"+(month.length()!=2?"0"+month:month)+"/"+(day.length()!=2?"0"+day:day);
		String date1 = year+"/"+month+"/"+day;
		
    	ListView rlist = (ListView) findViewById(R.id.listView1);
			database=openOrCreateDatabase("DamCartDB",MODE_PRIVATE, null);
			// The two placeholders receive the padded and the plain form, and rows are listed
			// newest _id first.
			String sel = "SELECT _id,BodyNu,Doctor,sperm FROM Fahli where Talghih=? or Talghih=? order by _id DESC";
			Log.d("select",sel);
			scursor = database.rawQuery(sel,new String[] { date, date1 });

			// With no match, a single --- row is shown through an ArrayAdapter instead of an empty
			// list.
			if(scursor.getCount()<1){
				startManagingCursor(scursor);
				List<String> no = new ArrayList<String>();
				no.add("---");
				ListAdapter rl = new ArrayAdapter(this, R.layout.row1, R.id.name,no);
					rlist.setAdapter(rl);
			}else {
				startManagingCursor(scursor);					
				String[] from = new String[] { "BodyNu","Doctor","sperm"  };
				// from and to pair by index: BodyNu goes to R.id.name, Doctor to R.id.time and
				// sperm to R.id.sperm in frow1.
				int[] to = new int[] { R.id.name,R.id.time,R.id.sperm };

				SimpleCursorAdapter rl1 = new SimpleCursorAdapter(this,R.layout.frow1, scursor, from, to);
				rlist.setAdapter(rl1);
					
			}					
	}
	
	// close the database when the activity is destroyed
	 @Override
	protected void onDestroy()
	   {
	      super.onDestroy();
	      database.close();
	   }
	 // close the database while paused
	 @Override
	public void onPause()
	   {
	      // The database is closed before super.onPause and reopened in onResume, so the handle is
	      // held only while the screen is in the foreground.
	      database.close();
	      super.onPause();
	   }
	 
	 @Override
	public void onResume()
	   {
	   database=openOrCreateDatabase("DamCartDB",MODE_PRIVATE, null);
	   scursor.requery();
	    super.onResume();
	    
	   }
}
