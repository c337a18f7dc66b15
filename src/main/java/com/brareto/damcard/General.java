package com.brareto.damcard;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the general fields of one DamCart row, chosen by the _id passed in the "ID" extra. All
 * values are read once in onCreate, and nothing is refreshed afterwards.
 */
public class General extends Activity {
	Cursor cursor;
	String recordId;
	SQLiteDatabase database;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.general);
		
		// The extra must name an existing row. With no row, moveToFirst() returns false and the
		// getString calls below throw.
		recordId = getIntent().getStringExtra("ID");
		
		TextView moasese    = (TextView) findViewById(R.id.moasese );
		TextView tavoni   = (TextView) findViewById(R.id.tavoni);
		TextView goosh     =  (TextView) findViewById(R.id.goosh);
		TextView body    =  (TextView) findViewById(R.id.body);
		TextView felezi   =  (TextView) findViewById(R.id.felezi);
		TextView motherf   =  (TextView) findViewById(R.id.motherf);
		TextView father   =  (TextView) findViewById(R.id.father);		
		TextView mother    = (TextView) findViewById(R.id.mother);	
		TextView fathergm  = (TextView) findViewById(R.id.fathergm);	
		TextView momgm     = (TextView) findViewById(R.id.momgm);	
		TextView fathergf  = (TextView) findViewById(R.id.fathergf);	
		TextView momgf     = (TextView) findViewById(R.id.momgf);
		TextView birthd    = (TextView) findViewById(R.id.birthd);
		TextView birthw   = (TextView) findViewById(R.id.birthw);
		TextView kholus   =  (TextView) findViewById(R.id.kholus) ;	
		TextView bimen    = (TextView) findViewById(R.id.bimen) ;	
		TextView bimed    = (TextView) findViewById(R.id.bimed) ;
	
		TextView classs    = (TextView) findViewById(R.id.classs);
		TextView percent    = (TextView) findViewById(R.id.percent);
	
		TextView deleted    = (TextView) findViewById(R.id.deleted) ;	
		TextView deletec    = (TextView) findViewById(R.id.deletec);	
		
	
		TextView galename    = (TextView) findViewById(R.id.galename) ;	
		TextView golnu    = (TextView) findViewById(R.id.golnu) ;
		TextView galenu    = (TextView) findViewById(R.id.galenu) ;

		// Label views: they only receive the font below, never text.
		TextView textView1 = (TextView) findViewById(R.id.textView1);
		TextView textView11 = (TextView) findViewById(R.id.textView11);
		TextView textView111 = (TextView) findViewById(R.id.textView111);
		TextView textView1111 = (TextView) findViewById(R.id.textView1111);
		TextView textView11111 = (TextView) findViewById(R.id.textView11111);
		TextView textView111111 = (TextView) findViewById(R.id.textView111111);
		TextView textView1111111 = (TextView) findViewById(R.id.textView1111111);
		TextView textView11111111 = (TextView) findViewById(R.id.textView11111111);
		TextView textView111111111 = (TextView) findViewById(R.id.textView111111111);
		TextView textView1111111111 = (TextView) findViewById(R.id.textView1111111111);
		TextView textView11111111111 = (TextView) findViewById(R.id.textView11111111111);
		TextView textView111111111111 = (TextView) findViewById(R.id.textView111111111111);
		TextView textView12 = (TextView) findViewById(R.id.textView12);
		TextView textView122 = (TextView) findViewById(R.id.textView122);
		TextView textView1222 = (TextView) findViewById(R.id.textView1222);
		TextView textView12222 = (TextView) findViewById(R.id.textView12222);
		TextView textView122222 = (TextView) findViewById(R.id.textView122222);
		TextView textView1222222 = (TextView) findViewById(R.id.textView1222222);
		TextView textView12222222 = (TextView) findViewById(R.id.textView12222222);
		TextView textView12222222222 = (TextView) findViewById(R.id.textView12222222222);
		TextView textView3 = (TextView) findViewById(R.id.textView3);
		TextView textView11sg = (TextView) findViewById(R.id.textView11sg);
        TextView textView11sda = (TextView) findViewById(R.id.textView11sda);
        TextView textView1153 = (TextView) findViewById(R.id.textView1153);


		// Loaded from assets on every onCreate. createFromAsset throws if BYEKAN.TTF is not among
		// the app's assets.
		Typeface font = Typeface.createFromAsset(getAssets(), "BYEKAN.TTF");
		textView1153.setTypeface(font);
		textView11sda.setTypeface(font);
		textView11sg.setTypeface(font);
		textView12222222222.setTypeface(font);
		textView3.setTypeface(font);
		textView1.setTypeface(font);
		textView11.setTypeface(font);
		textView111.setTypeface(font);
		textView1111.setTypeface(font);
		textView11111.setTypeface(font);
		textView111111.setTypeface(font);
		textView1111111.setTypeface(font);
		textView11111111.setTypeface(font);
		textView111111111.setTypeface(font);
		textView1111111111.setTypeface(font);
		textView12.setTypeface(font);
		textView11111111111.setTypeface(font);
		textView111111111111.setTypeface(font);
		textView122.setTypeface(font);
		textView1222.setTypeface(font);
		textView12222.setTypeface(font);
		textView122222.setTypeface(font);
		textView1222222.setTypeface(font);
		textView12222222.setTypeface(font);
		
		
		database =  this.openOrCreateDatabase("DamCartDB", MODE_PRIVATE, null);
		// Every column read through getColumnIndex below must be in this select list. An absent
		// name gives -1, and getString then throws. galenu, golnu and galename are not written by
		// DumpEditorActivity, so they are null for rows it inserted; setText shows null as empty
		// text.
		cursor = database.rawQuery("select "
				
				+ "galenu,golnu,galename,company, tavoniNu, gooshNu, bodyNu , feleziNu , momFm"
				+ " , father , mom , fatherGM , momGM , fatherGF , momGF , birthD , birthW , kholusP,"
				+ " bimeNu , bimeD , class , percent , deleteD , deleteC" +

				" from DamCart where _id=?;", new String[] { recordId });
		cursor.moveToFirst();
		
		
		
		// Each value is copied into its view as a String, so nothing reads the cursor after it is
		// closed at the end.
		String golnuText = cursor.getString(cursor.getColumnIndex("golnu"));
		golnu.setText(golnuText);
		golnu.setTypeface(font);
		
		String galenuText = cursor.getString(cursor.getColumnIndex("galenu"));
		galenu.setText(galenuText);
		galenu.setTypeface(font);
		
		String galenameText = cursor.getString(cursor.getColumnIndex("galename"));
		galename.setText(galenameText);
		galename.setTypeface(font);
		
		String companyText = cursor.getString(cursor.getColumnIndex("company"));
		moasese.setText(companyText);
		moasese.setTypeface(font);
		
		String tavoniText = cursor.getString(cursor.getColumnIndex("tavoniNu"));
		tavoni.setText(tavoniText);
		tavoni.setTypeface(font);
		
		String gooshText = cursor.getString(cursor.getColumnIndex("gooshNu"));
		goosh.setText(gooshText);
		goosh.setTypeface(font);
		
		
		String bodyText = cursor.getString(cursor.getColumnIndex("bodyNu"));
		body.setText(bodyText);
		body.setTypeface(font);
		
		
		String feleziText = cursor.getString(cursor.getColumnIndex("feleziNu"));
		felezi.setText(feleziText);
		felezi.setTypeface(font);
		
		
		
		String momFmText = cursor.getString(cursor.getColumnIndex("momFm"));
		motherf.setText(momFmText);
		motherf.setTypeface(font);
		
		
		String fatherText = cursor.getString(cursor.getColumnIndex("father"));
		father.setText(fatherText);
		father.setTypeface(font);
		
		
		String momText = cursor.getString(cursor.getColumnIndex("mom"));
		mother.setText(momText);
		mother.setTypeface(font);
		
		String fatherGMText = cursor.getString(cursor.getColumnIndex("fatherGM"));
		fathergm.setText(fatherGMText);
		fathergm.setTypeface(font);
		
		
		String momGMText = cursor.getString(cursor.getColumnIndex("momGM"));
		momgm.setText(momGMText);
		momgm.setTypeface(font);
		
		
		String fatherGFText = cursor.getString(cursor.getColumnIndex("fatherGF"));
		fathergf.setText(fatherGFText);
		fathergf.setTypeface(font);
		
		
		
		String momGFText = cursor.getString(cursor.getColumnIndex("momGF"));
		momgf.setText(momGFText);
		momgf.setTypeface(font);
		
		
		
		
		String birthDText = cursor.getString(cursor.getColumnIndex("birthD"));
		birthd.setText(birthDText);
		birthd.setTypeface(font);
		
		String birthWText = cursor.getString(cursor.getColumnIndex("birthW"));
		birthw.setText(birthWText);
		birthw.setTypeface(font);
		
		
		String kholusText = cursor.getString(cursor.getColumnIndex("kholusP"));
		kholus.setText(kholusText);
		kholus.setTypeface(font);
		
		
		String bimeNuText = cursor.getString(cursor.getColumnIndex("bimeNu"));
		bimen.setText(bimeNuText);
		bimen.setTypeface(font);
		
		
		String bimeDText = cursor.getString(cursor.getColumnIndex("bimeD"));
		bimed.setText(bimeDText);
		bimed.setTypeface(font);
		
		
		
		String classText = cursor.getString(cursor.getColumnIndex("class"));
		classs.setText(classText);
		classs.setTypeface(font);
		
		String percentText = cursor.getString(cursor.getColumnIndex("percent"));
		percent.setText(percentText);
		percent.setTypeface(font);
		
		String deleteDText = cursor.getString(cursor.getColumnIndex("deleteD"));
		deleted.setText(deleteDText);
		deleted.setTypeface(font);
		
		String deleteCText = cursor.getString(cursor.getColumnIndex("deleteC"));
		deletec.setText(deleteCText);
		deletec.setTypeface(font);
		
		
		// Closed at once because all data now lives in the views. This activity keeps no database
		// open after onCreate.
		cursor.close();
		database.close();
	}

}
