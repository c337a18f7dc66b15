/*
 * Shows one row per distinct Talghih value found in Fahli, newest _id first, and makes each row
 * open the dam screen through ListItemClickListener. When there are no rows, a single ---
 * placeholder is shown and no click listener is attached. Like dam, it closes the database in
 * onPause and reopens it in onResume, where the cursor is requeried.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import java.util.ArrayList;
import java.util.List;

public class damlist extends Activity {
	// local class member
	SQLiteDatabase database;
	/**
	 * Package-visible because ListItemClickListener moves it to the tapped position; list
	 * positions match cursor rows because the adapter is built from this cursor.
	 */
	Cursor cursor;
	
	/** Called when the activity is first created. */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		// call onCreate from super class
		super.onCreate(savedInstanceState);
		
		// set screen contents
		setContentView(R.layout.damlist);
		Typeface.createFromAsset(getAssets(),"BYEKAN.TTF");
		
		// list of distinct Talghih dates
    	ListView damlist = (ListView) findViewById(R.id.listView1);
			database=openOrCreateDatabase("DamCartDB",MODE_PRIVATE, null);
			// GROUP BY collapses all rows that share a Talghih value into one, so each date is
			// listed once however many Fahli rows carry it.
			String sel = "SELECT _id,Talghih FROM Fahli group by Talghih order by _id DESC";					
			cursor = database.rawQuery(sel,null);

			if(cursor.getCount()<1){
				startManagingCursor(cursor);
				List<String> no = new ArrayList<String>();
				no.add("---");
				ListAdapter rl = new ArrayAdapter(this, R.layout.row11, R.id.Dname,no);
					damlist.setAdapter(rl);
			}else {
				startManagingCursor(cursor);					
				String[] from = new String[] { "Talghih"  };
				int[] to = new int[] { R.id.Dname };

				SimpleCursorAdapter rl1 = new SimpleCursorAdapter(this,R.layout.row11,
						cursor,from,to);
				 
				damlist.setAdapter(rl1);
				
				// The listener is attached only in the filled branch, so tapping the ---
				// placeholder does nothing.
				damlist.setOnItemClickListener(new ListItemClickListener(this));				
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
		 // Closed before super.onPause and reopened in onResume, as in dam.
		 database.close();
	     super.onPause();
	 }
	 
	 @Override
	 public void onResume()
	 {
	   database=openOrCreateDatabase("DamCartDB",MODE_PRIVATE, null);
	   cursor.requery();
	   super.onResume();
	    
	 }

}
