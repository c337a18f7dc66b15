/*
 * Shows one CostHistory row, selected by the ID intent extra, as six labelled values in the BYEKAN
 * font. The Cost value is colored green when positive and red when negative. The cursor and the
 * database are opened and closed within onCreate, so nothing is kept open across pause and resume.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class CostInfo extends Activity {

	String costId;
	SQLiteDatabase database;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.costinfo);
		costId = getIntent().getStringExtra("ID");
		
		Typeface tf = Typeface.createFromAsset(getAssets(),"BYEKAN.TTF");
		
		TextView tv1 = (TextView)findViewById(R.id.text1);
    	TextView tv2 = (TextView)findViewById(R.id.text2);
    	TextView tv3 = (TextView)findViewById(R.id.text3);
    	TextView tv5 = (TextView)findViewById(R.id.text4);
    	TextView tv6 = (TextView)findViewById(R.id.text5);
    	TextView tv7 = (TextView)findViewById(R.id.text6);
    	tv1.setTypeface(tf);
    	tv2.setTypeface(tf);
    	tv3.setTypeface(tf);
    	tv5.setTypeface(tf);
    	tv6.setTypeface(tf);
    	tv7.setTypeface(tf);
		
    	TextView txt1 = (TextView)findViewById(R.id.khorakcost);
    	TextView txt2 = (TextView)findViewById(R.id.damcost);
    	TextView txt3 = (TextView)findViewById(R.id.sarbesar);
    	TextView txt5 = (TextView)findViewById(R.id.tolidsood);
    	TextView txt6 = (TextView)findViewById(R.id.costshir);
    	TextView txt7 = (TextView)findViewById(R.id.cost);
    	
    	txt1.setTypeface(tf);
    	txt2.setTypeface(tf);
    	txt3.setTypeface(tf);
    	txt5.setTypeface(tf);
    	txt6.setTypeface(tf);
    	txt7.setTypeface(tf);
    	
    	database = openOrCreateDatabase("DamCartDB", MODE_PRIVATE,null);
    	Cursor cursor = database.rawQuery("select * from CostHistory where _id=?",new String[]{costId});
    	// Assumes the ID matches a row: moveToFirst's result is not checked before the columns are
    	// read.
    	cursor.moveToFirst();
    	
    	// Columns are found by name, so their order in the table does not matter.
    	txt1.setText(cursor.getString(cursor.getColumnIndex("KhorakCost")));
    	txt2.setText(cursor.getString(cursor.getColumnIndex("DamCost")));
    	txt3.setText(cursor.getString(cursor.getColumnIndex("Sarbesar")));
    	txt5.setText(cursor.getString(cursor.getColumnIndex("TolidSood")));
    	txt6.setText(cursor.getString(cursor.getColumnIndex("ShirCost")));
    	txt7.setText(cursor.getString(cursor.getColumnIndex("Cost")));
    	
    	// "---" marks a missing cost and is left uncolored; any other text must parse as a float,
    	// or parseFloat throws. For example "-1200" turns red, and "0" keeps the default color.
    	if (!txt7.getText().toString().trim().equals("---"))
    	{
    		float fvalue = Float.parseFloat(txt7.getText().toString().trim());
    		if (fvalue > 0)
    			txt7.setTextColor(Color.GREEN);
    		else if (fvalue < 0)
    			txt7.setTextColor(Color.RED);
    			
    	}
    	
    	// Both can be closed here because every value has already been copied into the views.
    	cursor.close();
    	database.close();
	}
	
}
