/*
 * Shows the joined Khoshk and Fahli records, one row per shared _id with BodyNu and KhoshDate,
 * newest first. Two image buttons open managed dialogs: id 1 has a code field handled by
 * DeleteClickListener, and id 2 has body and date fields handled by SearchClickListener. The
 * dialogs are built once in onCreateDialog, and their buttons are rebound in onPrepareDialog each
 * time one is shown. The database is closed on pause and reopened on resume with a requery.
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

public class KhoshkDamList extends Activity {
    SQLiteDatabase database;
    /**
     * Kept for the activity's whole life so onResume can requery it.
     */
    Cursor cursor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.khoshdamlist);
        final Typeface tf = Typeface.createFromAsset(getAssets(),"BYEKAN.TTF");
        final TextView days=(TextView)findViewById(R.id.textView1);
        final TextView damname=(TextView)findViewById(R.id.textView2);
        days.setTypeface(tf);
        damname.setTypeface(tf);
        final ImageButton seght=(ImageButton)findViewById(R.id.seght);
        final ImageButton search=(ImageButton)findViewById(R.id.search);
        ListView khoshk=(ListView)findViewById(R.id.listView1);
        database=openOrCreateDatabase("DamCartDB",SQLiteDatabase.OPEN_READWRITE,null);
        // The inner join keeps only Khoshk rows that have a matching Fahli row. Khoshk._id is
        // aliased to _id because SimpleCursorAdapter needs that column.
        cursor=database.rawQuery("SELECT Khoshk._id as _id,Fahli.BodyNu as BodyNu,Khoshk.KhoshDate as KhoshDate" +
        		" FROM Khoshk inner join Fahli on Khoshk._id=Fahli._id "+
        		" order by Khoshk._id DESC"
                ,null);
        // With no rows, the platform's one-line layout shows "---" and neither image button gets a
        // listener, so tapping them does nothing.
        if(cursor.getCount()<1)
        {
            startManagingCursor(cursor);
            List<String> array;
            array = new ArrayList<String>();
         	  
            array.add("---");
            ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_list_item_1, android.R.id.text1, array);
            khoshk.setAdapter(adapter);
        }else {
            startManagingCursor(cursor);
            search.setOnClickListener(new ShowSecondDialogListener(KhoshkDamList.this));
            seght.setOnClickListener(new ShowFirstDialogListener(KhoshkDamList.this));
            // BodyNu fills R.id.dam and KhoshDate fills R.id.date in each akrow item.
            String [] keys={"BodyNu","KhoshDate"};
            int [] ids={R.id.dam,R.id.date};
            SimpleCursorAdapter adapter=new SimpleCursorAdapter(this,R.layout.akrow,cursor,keys,ids);
            khoshk.setAdapter(adapter);
             }
    }
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch(id) {
        case 1:
            LayoutInflater li = LayoutInflater.from(this);
            View view = li.inflate(R.layout.dialogseght, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("حذف دام");
            builder.setView(view);
            dialog = builder.create();
            break;
        case 2:
            LayoutInflater li2 = LayoutInflater.from(this);
            View view2 = li2.inflate(R.layout.searchkhoshkdialog, null);
            AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
            builder2.setTitle("جستجو");
            builder2.setView(view2);
            dialog = builder2.create();
            break;
        }
        return dialog;
    }
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        switch(id) {
        case 1:
            final AlertDialog alertDialog = (AlertDialog) dialog;
            // Not cancelable, so the back key does not close it; both button listeners are handed
            // the dialog itself.
            alertDialog.setCancelable(false);

            Button seght=(Button)alertDialog.findViewById(R.id.active);
            Button exit=(Button)alertDialog.findViewById(R.id.exit);
            final EditText edt2=(EditText)alertDialog.findViewById(R.id.code);
            seght.setOnClickListener(new DeleteClickListener(KhoshkDamList.this, edt2, alertDialog));

            exit.setOnClickListener(new DialogDismissListener(KhoshkDamList.this, alertDialog));
            break;
        case 2:
            // This dialog keeps the default cancelable setting, so the back key closes it without
            // using the exit button.
            final AlertDialog alertDialog2 = (AlertDialog) dialog;
            Button search=(Button)alertDialog2.findViewById(R.id.dosearch);
            Button exit2=(Button)alertDialog2.findViewById(R.id.exit);
            final EditText bdy,ttdate;
            bdy=(EditText)alertDialog2.findViewById(R.id.body);
            ttdate=(EditText)alertDialog2.findViewById(R.id.tdate);
            search.setOnClickListener(new SearchClickListener(KhoshkDamList.this, bdy, ttdate, alertDialog2));
            exit2.setOnClickListener(new DialogCancelListener(KhoshkDamList.this, alertDialog2));
            break;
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
    	// Reopens the handle closed in onPause and requeries the managed cursor so the list is
    	// refreshed on return.
    	database=openOrCreateDatabase("DamCartDB",SQLiteDatabase.OPEN_READWRITE,null);
    	cursor.requery();
      super.onResume();
     }

}
