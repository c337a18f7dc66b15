/*
 * Menu screen for one record. It takes a record id from the "ID" extra, shows that record's
 * gooshNu and bodyNu from the DamCart table, and gives eight image buttons their click listeners,
 * each built with this activity. The database is opened and closed inside onCreate, so db refers
 * to a closed database afterwards.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

public class all extends Activity {
	String id;
	SQLiteDatabase db;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.readmenu);	
		
		Intent i=getIntent();
		id=i.getStringExtra("ID");
		
		TextView goosh = (TextView) findViewById(R.id.goosh1);
		TextView body = (TextView) findViewById(R.id.body1);
		TextView lbl1 = (TextView) findViewById(R.id.textView1);
		TextView lbl2 = (TextView) findViewById(R.id.textView11);
		
		// One typeface loaded from assets is shared by the four text views.
		Typeface font=Typeface.createFromAsset(getAssets(), "BYEKAN.TTF");
		
		goosh.setTypeface(font);
		body.setTypeface(font);
		lbl1.setTypeface(font);
		lbl2.setTypeface(font);
		
		ImageButton g=(ImageButton) findViewById(R.id.generalm);
		ImageButton t=(ImageButton) findViewById(R.id.talghihm);
		ImageButton z=(ImageButton) findViewById(R.id.zayeshm);
		ImageButton k=(ImageButton) findViewById(R.id.khoshkm);
		ImageButton d=(ImageButton) findViewById(R.id.darmanm);
		ImageButton s=(ImageButton) findViewById(R.id.shirm);
		ImageButton e=(ImageButton) findViewById(R.id.emailm);
		ImageButton p=(ImageButton) findViewById(R.id.picm);
		
		p.setOnClickListener(new OpenCaptureListener(this));
		
		db=openOrCreateDatabase("DamCartDB", MODE_PRIVATE, null);	
		
		// The id is bound as a query argument, so it is matched as text against _id.
		Cursor c=db.rawQuery("select gooshNu, bodyNu from DamCart where _id=?;", new String[]{String.valueOf(id)});
		// The record must exist: with no match the cursor has no first row, and getString throws.
		c.moveToFirst();
		goosh.setText(c.getString(c.getColumnIndex("gooshNu")));
		body.setText(c.getString(c.getColumnIndex("bodyNu")));
		c.close();
		db.close();
		
		g.setOnClickListener(new OpenGeneralListener(this));
		
		t.setOnClickListener(new TalghihClickListener(this));
		z.setOnClickListener(new ZayeshClickListener(this));
		k.setOnClickListener(new KhoshkClickListener(this));
		d.setOnClickListener(new DarmanClickListener(this));
		s.setOnClickListener(new ShirClickListener(this));
		e.setOnClickListener(new SendmailClickListener(this));
		
	}


}
