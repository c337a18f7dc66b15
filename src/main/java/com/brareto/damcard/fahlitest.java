/*
 * Activity listing Fahli values whose _id has no row in Mosbat, one row per distinct value. If the
 * query finds nothing, a single "---" placeholder row is shown with no tap handling. Otherwise a
 * SimpleCursorAdapter binds the Fahli column to R.id.Dname and FahliTestItemClickListener handles
 * taps. The database is closed in onPause and reopened in onResume before the cursor is requeried.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import java.util.ArrayList;
import java.util.List;

public class fahlitest extends Activity {
	
	SQLiteDatabase db1;
	Cursor cur1;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fahlitest);

		ListView lsv = (ListView) findViewById(R.id.listView1);
		db1 = openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE , null);
		// group by Fahli collapses duplicate values into one row each, and the not-in subquery
		// drops any _id already present in Mosbat.
		cur1 = db1.rawQuery("SELECT _id,Fahli FROM Fahli where _id not in (select Mosbat._id from Mosbat) group by Fahli order by _id DESC", null);
		if(cur1.getCount()<1)
			{ 
			startManagingCursor(cur1);
			List<String> list1 = new ArrayList<String>();
		    list1.add("---");
		    ArrayAdapter<String> adapter1 = new ArrayAdapter<String> (this, R.layout.row11, R.id.Dname, list1);	
		    lsv.setAdapter(adapter1);
			}
		else{
			startManagingCursor(cur1);
			String schema[] = { "Fahli"};
			int cell[] = { R.id.Dname };
			SimpleCursorAdapter adapter1 = new SimpleCursorAdapter(this, R.layout.row11, cur1, schema, cell);
			lsv.setAdapter(adapter1);
			lsv.setOnItemClickListener(new FahliTestItemClickListener(this));
		}
	}
	
	protected void onDestroy() 
	{
		super.onDestroy();
		db1.close();

	} 
	public void onPause(){
		db1.close();
		super.onPause();
	}
	public void onResume(){	
		// Reopened here because onPause closed it.
		db1 = openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE , null);
		cur1.requery();
		super.onResume();
	}

}
