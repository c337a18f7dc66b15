/*
 * Lists every Fahli row whose _id is in Abestan, newest first, with BodyNu and Talghih per row.
 * Only when the list is not empty do the two image buttons get their listeners, which open managed
 * dialogs 1 (the dialogseght layout with a code field) and 2 (a search with body and date fields).
 * onCreateDialog builds each dialog once, and onPrepareDialog attaches fresh button listeners
 * before every showing. The database is closed in onPause and reopened in onResume, which then
 * requeries the onCreate cursor.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AbestaniList extends Activity {

	Cursor cursor;
	SQLiteDatabase database;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abestanilist);
		Typeface tf = Typeface.createFromAsset(getAssets(),"BYEKAN.TTF");
		TextView tv1 = (TextView)findViewById(R.id.textView1);
    	TextView tv2 = (TextView)findViewById(R.id.textView2);
    	tv1.setTypeface(tf);
    	tv2.setTypeface(tf);
		
		ImageButton imb1 = (ImageButton)findViewById(R.id.seght);
		ImageButton imb2 = (ImageButton)findViewById(R.id.search);
		
		ListView listView = (ListView) findViewById(R.id.listView1);
		
		database = openOrCreateDatabase("DamCartDB", MODE_PRIVATE,null);
		
		 cursor = database.rawQuery(
				"select _id,BodyNu,Talghih,Zayman from Fahli where _id in (SELECT Abestan._id as _id FROM Abestan) order by _id DESC",
				null);
		
		// With an empty list the buttons stay without listeners, so neither dialog can be opened
		// from them.
		if (cursor.getCount() < 1) {
			startManagingCursor(cursor);
			List<String> strs = new ArrayList<String>();
			strs.add("---");
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1,
					android.R.id.text1,strs);
			listView.setAdapter(adapter);
		}
		else 
		{
		
		startManagingCursor(cursor);
		imb2.setOnClickListener(new AbestaniSecondDialogClickListener(this));
    	imb1.setOnClickListener(new AbestaniFirstDialogClickListener(this));	
		String[] from = { "BodyNu","Talghih" };
		int[] to = { R.id.dam,R.id.date };
		SimpleCursorAdapter myAdapter = new SimpleCursorAdapter(this,
				R.layout.akrow, cursor, from, to);
		listView.setAdapter(myAdapter);

		listView.setOnItemClickListener(new AbestaniItemClickListener(this));
		}
	}

	/**
	 * Builds a dialog only on its first use for an id; later showings reuse it and pass through
	 * onPrepareDialog. Any id other than 1 or 2 returns null.
	 */
	protected Dialog onCreateDialog(int id)
    {
    	Dialog dialog = null;
    	
    	AlertDialog.Builder builder;
    	switch (id)
    	{
    	case 1:
    		View layout = LayoutInflater.from(this).inflate(R.layout.dialogseght,null);
        	builder = new AlertDialog.Builder(this); 
        	builder.setTitle("حذف دام");
        	builder.setView(layout);
        	dialog = builder.create();
        	break;
    	case 2:
    		View vi = LayoutInflater.from(this).inflate(R.layout.searchdialog, null);
    		builder = new AlertDialog.Builder(this);
    		builder.setTitle("جستجو");
    		builder.setView(vi);
    		dialog = builder.create();
    		break;
       	}
    	
        return dialog;
    }
	
	protected void onDestroy() {
		super.onDestroy();
		database.close();
	}
	
	@Override
	public void onPause() {
		database.close();
		super.onPause();
	}
	
	/**
	 * Runs before every showing of a managed dialog, so the listeners are set again each time and
	 * hold the current EditText and dialog references.
	 */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {

		AlertDialog adialog;
		Button okButton;
		Button exitButton;
		
    	switch (id)
    	{
    	case 1:
    		adialog = (AlertDialog)dialog;
    		// Dialog 1 cannot be dismissed with the back key and closes only through its exit
    		// button or the confirm listener; dialog 2 keeps the default and stays cancelable.
    		adialog.setCancelable(false);
    		okButton = (Button)adialog.findViewById(R.id.active);
        	exitButton = (Button)adialog.findViewById(R.id.exit);
        	
        	EditText ed = (EditText)adialog.findViewById(R.id.code);
    		
        	// The entered code field and the dialog go to ConfirmDeleteClickListener, which
        	// receives everything the deletion step needs from here.
        	okButton.setOnClickListener(new ConfirmDeleteClickListener(this,ed,adialog));
        	exitButton.setOnClickListener(new CloseDialogClickListener(this, adialog));
    		
    		break;
    	case 2:
    		adialog = (AlertDialog) dialog;
    		okButton = (Button)adialog.findViewById(R.id.dosearch);
        	exitButton = (Button)adialog.findViewById(R.id.exit);
        	
        	EditText et1 = (EditText)adialog.findViewById(R.id.body);
        	EditText et2 = (EditText)adialog.findViewById(R.id.tdate);
    		
        	// The body and tdate fields go to SearchClickListener in that order, with the dialog
        	// so it can be closed.
        	okButton.setOnClickListener(new SearchClickListener(this,et1,et2,adialog));
        	exitButton.setOnClickListener(new CloseDialogClickListener(this, adialog));
    		
    		break;
    	}
 	
	}
	
	@Override
	public void onResume() {
		database = openOrCreateDatabase("DamCartDB", MODE_PRIVATE, null);
		cursor.requery();
		super.onResume();
	}
	
}
