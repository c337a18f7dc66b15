/*
 * Shows the illness description, illness date and treatment text of one DamCart record, in the
 * BYEKAN.TTF font from assets. The record is chosen by the _id passed as the ID string extra.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class darman extends Activity {
   SQLiteDatabase db;
   Cursor cursor;
   String id;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.darman);
      Typeface tfID = Typeface.createFromAsset(getAssets(), "BYEKAN.TTF");
      TextView bimariB = (TextView) findViewById(R.id.textView1);
      TextView darmanT = (TextView) findViewById(R.id.textView11);
      TextView TV = (TextView) findViewById(R.id.textView111);
      bimariB.setTypeface(tfID);
      darmanT.setTypeface(tfID);
      TV.setTypeface(tfID);

      // id is bound as a query argument, so the record is matched by value, and only the first row
      // returned is shown.
      id = getIntent().getStringExtra("ID");
      TextView bimari = (TextView) findViewById(R.id.bimariD);
      TextView bimariDate = (TextView) findViewById(R.id.bimariT);
      TextView darman = (TextView) findViewById(R.id.darmanDisc);
      bimari.setTypeface(tfID);
      bimariDate.setTypeface(tfID);
      darman.setTypeface(tfID);

      db = this.openOrCreateDatabase("DamCartDB", MODE_PRIVATE, null);
      cursor = db.rawQuery("select bimariD , bimariT , darmanDisc from DamCart where _id=?;", new String[]{String.valueOf(id)});
      cursor.moveToFirst();
      bimari.setText(cursor.getString(cursor.getColumnIndex("bimariD")));
      bimariDate.setText(cursor.getString(cursor.getColumnIndex("bimariT")));
      darman.setText(cursor.getString(cursor.getColumnIndex("darmanDisc")));

      // The three strings are already set on the views, so the cursor and the database are closed
      // before onCreate returns.
      cursor.close();
      db.close();
   }
}
