/*
 * Lists CostHistory entries newest first by _id, showing each row's Date in the row11 layout, and
 * attaches an item handler for taps. When the table is empty, a single "---" placeholder is shown
 * and taps get no handler. The database handle is closed on pause and reopened on resume, when the
 * managed cursor is requeried.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryCost extends Activity {
    SQLiteDatabase database;
    /**
     * Kept for the activity's whole life so onResume can requery it.
     */
    Cursor cursor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.historycost);
        Typeface tf = Typeface.createFromAsset(getAssets(),"BYEKAN.TTF");
        ListView historylist=(ListView)findViewById(R.id.listView1);
        database=openOrCreateDatabase("DamCartDB",SQLiteDatabase.OPEN_READWRITE,null);
        // _id is selected along with Date because SimpleCursorAdapter requires an _id column in
        // its cursor.
        cursor=database.rawQuery("SELECT _id,Date FROM CostHistory order by _id DESC",null);
        if(cursor.getCount()<1)
        {
            startManagingCursor(cursor);
            List<String> array;
            array = new ArrayList<String>();
         	  
            array.add("---");
            ArrayAdapter adapter = new ArrayAdapter(this,R.layout.row11, R.id.Dname, array);
            historylist.setAdapter(adapter);
        }else {
            startManagingCursor(cursor);
            String [] keys={"Date"};
            int [] ids={R.id.Dname};
            SimpleCursorAdapter adapter=new SimpleCursorAdapter(this,R.layout.row11,cursor,keys,ids);
            historylist.setAdapter(adapter);
            historylist.setOnItemClickListener(new HistoryItemClickListener(HistoryCost.this));

        }


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        database.close();


    }
    @Override
    public void onPause(){
    	database.close();
      super.onPause();
     }


    @Override
    public void onResume(){
    	// Reopens the handle closed in onPause, then requeries the cursor so the list shows rows
    	// changed while the screen was hidden.
    	database=openOrCreateDatabase("DamCartDB",SQLiteDatabase.OPEN_READWRITE,null);
    	cursor.requery();
      super.onResume();

     }
}
