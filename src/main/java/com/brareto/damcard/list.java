/*
 * Shows each DamCart record's bodyNu in listView1, highest _id first, or a single "---" row when
 * the table is empty. Only the non-empty list gets the tap and long-press listeners, which receive
 * this activity and so can reach its db, cursor and position fields. Dialog 1 is the card-delete
 * dialog: onCreateDialog builds it from the deldialog layout, and onPrepareDialog wires its two
 * buttons each time it is shown. The database handle is closed in onPause and reopened in
 * onResume.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import java.util.ArrayList;

public class list extends Activity {

	SQLiteDatabase db;
    Cursor cursor;
    /** The row long-pressed, which the delete dialog deletes. */
    int position;
      @SuppressWarnings("deprecation")
      @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);
		Typeface.createFromAsset(getAssets(),"BYEKAN.TTF");

		
		ListView lv =(ListView)findViewById(R.id.listView1);
		
		db=openOrCreateDatabase("DamCartDB",MODE_PRIVATE,null);
		
		// SimpleCursorAdapter needs the _id column in the result, even though only bodyNu is
		// displayed.
		cursor=db.rawQuery("SELECT _id,bodyNu FROM DamCart order by _id DESC",null);
		
		if(cursor.getCount() < 1)
		{
			startManagingCursor(cursor);
			ArrayList<String> emptylist = new ArrayList<String>();
			// The placeholder is a plain string row with no tap or long-press handling.
			emptylist.add("---");
		  	    
		    ArrayAdapter<String> arrayAdapter = 
		         new ArrayAdapter<String>(this, R.layout.row1, R.id.name, emptylist);
		    lv.setAdapter(arrayAdapter);
		    
		 
		}
		else
		{
		
		
		startManagingCursor(cursor);
		
		String[] from=new String[]{"bodyNu"};
		int[] to=new int[]{R.id.name};
		
		SimpleCursorAdapter curAdapter=new SimpleCursorAdapter(this, R.layout.row1, cursor, from, to);
		lv.setAdapter(curAdapter);
		
		
		
		lv.setOnItemClickListener(new OpenDetailListener(this));
		lv.setOnItemLongClickListener(new ItemLongClickListener(this));
		}
	}
      @Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog1=null;
		// Any id other than 1 falls through and returns null, so no dialog is created for it.
		switch (id) {
          case 1:
          LayoutInflater factory = LayoutInflater.from(this);
          View dialogView1 = factory.inflate(R.layout.deldialog, null);
          AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
          builder1.setTitle("حذف کارت");
          builder1.setView(dialogView1);
          dialog1=builder1.create();
          break;
		} 
          return dialog1;
      }
      @Override
      protected void onDestroy() {
      
          super.onDestroy();
          db.close();
    }
      @Override
      public void onPause() {
    
    	  // The handle is closed before super.onPause, and onResume opens a new one before
    	  // requerying.
    	  db.close();
          super.onPause();
      }
      @Override
	protected void onPrepareDialog(int id, Dialog dialog) {
    	  switch (id) {
          case 1:
              AlertDialog ad1 = (AlertDialog) dialog;
              // Both buttons are looked up inside the inflated deldialog view, so that layout must
              // contain delcard and back.
              Button b1=(Button)ad1.findViewById(R.id.delcard);
              Button b2=(Button)ad1.findViewById(R.id.back);
              b2.setOnClickListener(new DismissDialogClickListener(this));
              b1.setOnClickListener(new DeleteRecordListener(this));
              break;
              }	
	}
	@Override
	public void onResume() 
	       {
		// Reopens the database closed in onPause, then reruns cursor so changes made elsewhere show up.
		db=openOrCreateDatabase("DamCartDB",MODE_PRIVATE,null);
		cursor.requery();
 		super.onResume();
	     
		}
 
}
