/*
 * Lists today's entries from the Fahli table of the private DamCartDB database. onCreate converts
 * the current Gregorian date to a Shamsi string, builds zero-padded and unpadded forms of it, and
 * shows BodyNu for every row whose Fahli matches either form, newest _id first. The database is
 * closed in onPause and reopened in onResume, which then requeries the cursor.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class today extends Activity{
    SQLiteDatabase DB;
	Cursor cur;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.today);

		Typeface byek=Typeface.createFromAsset(getAssets(),"BYEKAN.TTF");

		SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
	       Date date=new Date();
	       String now=sdf.format(date);
	            // The yyyy-MM-dd pattern puts dashes at indices 4 and 7, so these fixed slices
	            // yield year, month and day.
	            String y=now.substring(0, 4);
	            String m=now.substring(5, 7);
	            String d=now.substring(8, 10);

	            ShamsiDate shamsi = new ShamsiDate(Integer.parseInt(y),Integer.parseInt(m),Integer.parseInt(d));
	            Log.d("now date", shamsi.toShamsiString());

	            String a= shamsi.toShamsiString();
	            // Splits the Shamsi string at its first two slashes; a one-digit month or day,
	            // such as 7, is then padded to 07.
	            String y1=a.substring(0, a.indexOf("/"));
	            String a1=a.substring(a.indexOf("/")+1, a.length());
	            String m1= a1.substring(0, a1.indexOf("/"));
	            String d1=a1.substring(a1.indexOf("/")+1, a1.length());
	            String m2=m1;
	            if (m2.length()!=2){
	            m2="0"+m2;
	            }

	            String d2=d1;
	            if (d2.length()!=2){
	            d2="0"+d2;
	            }

	            // the date may be stored zero-padded or not
	            String TodayFahli1=(y1+"/"+m2+"/"+d2);
	            String TodayFahli2=(y1+"/"+m1+"/"+d1);



  ListView lv=(ListView) findViewById(R.id.listView1);
  ArrayList<String> li =new ArrayList<String>();
  
    DB=openOrCreateDatabase("DamCartDB", MODE_PRIVATE, null);
   	// SimpleCursorAdapter needs the _id column, and the DESC order puts the latest inserted row
   	// first.
   	cur=DB.rawQuery("SELECT _id,BodyNu FROM Fahli where (Fahli='"+TodayFahli1+"' or Fahli='"+TodayFahli2+"') order by _id DESC",null);
   	// With no matching rows, a single "---" placeholder is shown through an ArrayAdapter and no
   	// item click listener is set.
   	if(cur.getCount()<1){
       	startManagingCursor(cur);
       	li.add("---");
       	ArrayAdapter<String> adapt=new ArrayAdapter<String>(this,R.layout.row1,R.id.name,li);
       	lv.setAdapter(adapt);

   	}else{
   	startManagingCursor(cur);
   	String[] from={"BodyNu"};
	 int[] to={R.id.name};
	 SimpleCursorAdapter cursorAdapter = new SimpleCursorAdapter(this, R.layout.row1, cur, from, to);
	 lv.setAdapter(cursorAdapter);
     lv.setOnItemClickListener(new TodayItemClickListener(this));
   	}


}
	@Override
    protected void onDestroy(){
    	super.onDestroy();
    	DB.close();
		}
	@Override
	public void onPause(){

		DB.close();
		super.onPause();
	}
	@Override
	public void onResume(){

		DB=openOrCreateDatabase("DamCartDB", MODE_PRIVATE, null);
		// requery reruns the cursor's query against the database reopened on the line above.
		cur.requery();
		super.onResume();
	}

}
