/*
 * Builds a plain-text summary of one DamCart row and sets up the send button. onCreate reads the
 * "ID" extra and loads the matching row from the DamCartDB database. It appends one "label: value"
 * line per column to the message field, then closes the cursor and database before attaching the
 * click listener. The finished text stays in message and the body number in body, both readable
 * within this package after onCreate returns.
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

public class sendmail extends Activity {
	SQLiteDatabase database;
	Cursor cursor;
	/**
	 * id holds the "ID" extra exactly as passed; body holds the row's bodyNu column on its own,
	 * apart from its line in message.
	 */
	String id , body;
	/**
	 * Starts with a header line; onCreate only appends to it. A field initializer runs once per
	 * instance, so each new activity instance builds its summary from scratch and never extends an
	 * earlier one.
	 */
	String message = "اطلاعات عمومی:\n";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.sendmail);
		
		Typeface byekan = Typeface.createFromAsset(getAssets(), "BYEKAN.TTF");

		TextView description = (TextView) findViewById(R.id.textView1);
		description.setTypeface(byekan);

		id = getIntent().getStringExtra("ID");
		
		EditText email = (EditText) findViewById(R.id.email);
		
		
		Button send = (Button) findViewById(R.id.send);
		send.setTypeface(byekan);
		
		// MODE_PRIVATE keeps the database file private to the app, and the file is created empty
		// if it does not exist yet.
		database = openOrCreateDatabase("DamCartDB",MODE_PRIVATE,null);
		// The id is bound as a query argument instead of being spliced into the SQL text. If the
		// extra is missing, String.valueOf turns null into the text "null", which matches no _id.
		cursor = database.rawQuery("select * from DamCart where _id=?;", new String[] { String.valueOf(id) });
		// The caller must pass the _id of an existing row, because every read below assumes the
		// cursor is positioned on it.
		cursor.moveToFirst();
		
		// Build a plain-text summary of the whole record for the e-mail body
		message += "نام موسسه: "+ cursor.getString(cursor.getColumnIndex("company")) +"\n";
		
		// Each line appends a label, the column value and a newline. A NULL column comes back from
		// getString as null, which string concatenation writes as the text "null".
		message += "شماره ثبت: "+ cursor.getString(cursor.getColumnIndex("tavoniNu")) +"\n";
		
		message += "شماره گوش: "+ cursor.getString(cursor.getColumnIndex("gooshNu")) +"\n";
		
		message += "شماره بدن: "+ cursor.getString(cursor.getColumnIndex("bodyNu")) +"\n";
		
		// Reads bodyNu a second time to keep it as its own String in the body field.
		body = cursor.getString(cursor.getColumnIndex("bodyNu"));
		
		message += "شماره فلزی: "+ cursor.getString(cursor.getColumnIndex("feleziNu")) +"\n";
		
		message += "خانواده مادری: "+ cursor.getString(cursor.getColumnIndex("momFm")) +"\n";
				
		message += "پدر: "+ cursor.getString(cursor.getColumnIndex("father")) +"\n";
	
		message += "مادر: "+ cursor.getString(cursor.getColumnIndex("mom")) +"\n";
		
		message += "مادربزرگ پدری: "+ cursor.getString(cursor.getColumnIndex("fatherGM")) +"\n";
		
		message += "پدربزرگ پدری: " + cursor.getString(cursor.getColumnIndex("fatherGF")) + "\n";
		
		message += "مادربزرگ مادری: " + cursor.getString(cursor.getColumnIndex("momGM")) + "\n";

		
		message += "پدربزرگ مادری: " + cursor.getString(cursor.getColumnIndex("momGF")) + "\n";
		
		message += "تاریخ تولد: "+ cursor.getString(cursor.getColumnIndex("birthD")) +"\n";
		
		message += "وزن تولد: "+ cursor.getString(cursor.getColumnIndex("birthW")) +"\n";
		
		message += "درصد خلوص: "+ cursor.getString(cursor.getColumnIndex("kholusP")) +"\n";
		
		message += "شماره بیمه: "+ cursor.getString(cursor.getColumnIndex("bimeNu")) +"\n";
		
		message += "تاریخ بیمه: "+ cursor.getString(cursor.getColumnIndex("bimeD")) +"\n";
		
		message += "کلاس: "+ cursor.getString(cursor.getColumnIndex("class")) +"\n";
		
		message += "درصد: "+ cursor.getString(cursor.getColumnIndex("percent")) +"\n";
		
		message += "تاریخ حذف: " +cursor.getString(cursor.getColumnIndex("deleteD"))+"\n";
		
		// A double newline ends the general section. Each later section opens with its own header
		// line and ends the same way, leaving one blank line between sections.
		message += "علت حذف: " +cursor.getString(cursor.getColumnIndex("deleteC"))+"\n\n";
		
		message += "تلقیح: \n";
		
		message += "نوبت تلقیح: " + cursor.getString(cursor.getColumnIndex("talghihN")) + "\n";
		
		message += "تاریخ تلقیح: " + cursor.getString(cursor.getColumnIndex("talghihD")) + "\n";
		
		message += "اسپرم: " + cursor.getString(cursor.getColumnIndex("sperm")) + "\n";
		
		message += "تاریخ آزمایش: " + cursor.getString(cursor.getColumnIndex("expD")) + "\n";
		
		message += "نتیجه آزمایش: " + cursor.getString(cursor.getColumnIndex("expR")) + "\n\n";
		
		message += "زایش: \n";

		message += "دوره زایش: " + cursor.getString(cursor.getColumnIndex("zayeshP")) + "\n";
				
		message += "تاریخ زایش: " + cursor.getString(cursor.getColumnIndex("zayeshD")) + "\n";
		
		message += "روزهای باز:" + cursor.getString(cursor.getColumnIndex("openDays")) + "\n";				
		
		message += "فاصله زایمان: " + cursor.getString(cursor.getColumnIndex("zayeshDist")) + "\n";
		
		message += "وضعیت زایمان: " + cursor.getString(cursor.getColumnIndex("zaymanSt")) + "\n";
		
		message += "وضعیت جفت: " + cursor.getString(cursor.getColumnIndex("joftSt")) + "\n";
		
		message += "جنس گوساله: " + cursor.getString(cursor.getColumnIndex("gosaleS")) + "\n";
		
		message += "پدر گوساله: " + cursor.getString(cursor.getColumnIndex("gosaleF")) + "\n";
		
		message += "شماره گوساله ۱: " + cursor.getString(cursor.getColumnIndex("gosale1Nu")) + "\n";
		
		message += "وزن گوساله ۱: " + cursor.getString(cursor.getColumnIndex("gosale1W")) + "\n";
		
		message += "شماره گوساله ۲: " + cursor.getString(cursor.getColumnIndex("gosale2Nu")) + "\n";
		
		message += "وزن گوساله ۲: " + cursor.getString(cursor.getColumnIndex("gosale2W")) + "\n\n";
		
		
		message += "شیر: \n";
		
		message += "نوبت شیردهی: " + cursor.getString(cursor.getColumnIndex("shirN")) + "\n";
		
		message += "تاریخ شیردهی: " + cursor.getString(cursor.getColumnIndex("shirD")) + "\n";
		
		message += "شیر: " + cursor.getString(cursor.getColumnIndex("shir")) + "\n";
		
		message += "درصد چربی: " + cursor.getString(cursor.getColumnIndex("charbiP")) + "\n";
		
		message += "سلول های سماتیک:\u200c" + cursor.getString(cursor.getColumnIndex("sematicCel")) + "\n\n";
		
		
		message += "خشک کردن: \n";
		
		message += "تاریخ خشک کردن: " + cursor.getString(cursor.getColumnIndex("khoshkD")) + "\n";
		
		message += "مقدار آخرین شیر: " + cursor.getString(cursor.getColumnIndex("shirLast")) + "\n";
		
		message += "توضیحات: " + cursor.getString(cursor.getColumnIndex("disc")) + "\n\n";
		
		
		message += "درمان:\n";
		
		message += "تاریخ بیماری: " + cursor.getString(cursor.getColumnIndex("bimariD")) + "\n";
		
		message += "نوع بیماری: " + cursor.getString(cursor.getColumnIndex("bimariT")) + "\n";
		
		// This last line ends with a single newline, so the message has no trailing blank line.
		message += "شرح درمان: " + cursor.getString(cursor.getColumnIndex("darmanDisc")) + "\n";
		
		
		// Both are closed once the text is built because nothing later reads the cursor; message
		// and body already hold the values as Strings.
		cursor.close();
		database.close();
		
		
	    // The listener receives this activity and the EditText view itself rather than its current
	    // text, so nothing typed is captured at this point.
	    send.setOnClickListener(new SendEmailClickListener2(this, email));
		
		
	}
}
