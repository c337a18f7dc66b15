/*
 * Sets up a search form with body and goosh inputs and a button, all in one asset typeface. An
 * editor action in either input, or a click on the button, hands both fields to a listener. The
 * body and goosh inputs use two distinct listener classes.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/*
 * جستجوی دام
 */
public class search extends Activity {
	SQLiteDatabase database;
	Cursor cursor;
	EditText uidInput;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		Typeface tf = Typeface.createFromAsset(getAssets(), "BYEKAN.TTF");
		TextView bodyLabel = (TextView) findViewById(R.id.textView1);
		TextView gooshLabel = (TextView) findViewById(R.id.textView11);
		gooshLabel.setTypeface(tf);
		bodyLabel.setTypeface(tf);
		Button btnSearch = (Button) findViewById(R.id.searchbtn);
		final EditText body = (EditText) findViewById(R.id.editText1);
		final EditText goosh = (EditText) findViewById(R.id.editText11);
		uidInput = (EditText) findViewById(R.id.editText111);
		body.setTypeface(tf);
		goosh.setTypeface(tf);
		btnSearch.setTypeface(tf);
		
		// Each listener receives both EditTexts, so any of them can read the full pair of
		// criteria.
		body.setOnEditorActionListener(new SearchEditorListener(this,body,goosh));
		goosh.setOnEditorActionListener(new SearchEditorActionListener(this,body,goosh));
		btnSearch.setOnClickListener(new SearchButtonClickListener(this,body,goosh));
		
	}

}
