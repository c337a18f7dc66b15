/*
 * Sets up a screen with six numeric inputs, ten labels and calculate and save buttons, all drawn
 * in a font loaded from assets. It first reads the IsActive flag from row 1 of the Info table and
 * disables saving when that flag is 0. Today's date string is built once and handed to the save
 * listener. The calculate listener gets the six inputs. Both listeners receive the same two label
 * objects, textView5 and textView9.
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

import java.text.SimpleDateFormat;
import java.util.Date;

public class HazineTolidKol extends Activity {
    /**
     * Used only inside onCreate to read the flag, and closed again before any view is looked up.
     */
    SQLiteDatabase database;
    /**
     * Copy of Info.IsActive for row 1; 0 turns the save button off, and any other value leaves it
     * enabled.
     */
    int isActive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hazinetolidkol);
        Typeface tf = Typeface.createFromAsset(getAssets(),"BYEKAN.TTF");
        database=openOrCreateDatabase("DamCartDB",SQLiteDatabase.OPEN_READWRITE,null);
        // Needs a row with _id 1 in Info, because getInt reads the IsActive column right after
        // moveToFirst.
        Cursor cursor2=database.rawQuery("select IsActive from Info where _id=1 ",null);
        cursor2.moveToFirst();
        isActive=cursor2.getInt(cursor2.getColumnIndex("IsActive"));
        cursor2.close();
        database.close();
        TextView tv1=(TextView)findViewById(R.id.textView1);
        TextView tv2=(TextView)findViewById(R.id.textView2);
        TextView tv3=(TextView)findViewById(R.id.textView3);
        TextView tv4=(TextView)findViewById(R.id.textView4);
        TextView tv5=(TextView)findViewById(R.id.textView5);
        TextView tv6=(TextView)findViewById(R.id.textView6);
        TextView tv7=(TextView)findViewById(R.id.textView7);
        TextView tv8=(TextView)findViewById(R.id.textView8);
        TextView tv9=(TextView)findViewById(R.id.textView9);
        TextView tv10=(TextView)findViewById(R.id.textView10);
         tv1.setTypeface(tf);
        tv2.setTypeface(tf);
        tv3.setTypeface(tf);
        tv4.setTypeface(tf);
        tv6.setTypeface(tf);
        tv7.setTypeface(tf);
        tv8.setTypeface(tf);
        tv10.setTypeface(tf);
        tv9.setTypeface(tf);
        tv5.setTypeface(tf);
        final EditText edtcostk=(EditText)findViewById(R.id.CostKhorakShir);
        final EditText edtcostkn=(EditText)findViewById(R.id.CostKhorakNShir);
        final EditText edtsizek=(EditText)findViewById(R.id.SizeDamShir);
        final EditText edtsizekn=(EditText)findViewById(R.id.SizeDamNShir);
        final EditText edtsize=(EditText)findViewById(R.id.SizeShir);
        final EditText edtcost=(EditText)findViewById(R.id.CostShir);
        edtcostk.setTypeface(tf);
        edtcostkn.setTypeface(tf);
        edtsizek.setTypeface(tf);
        edtsizekn.setTypeface(tf);
        edtsize.setTypeface(tf);
        edtcost.setTypeface(tf);
        Button btn=(Button)findViewById(R.id.button1);
        btn.setTypeface(tf);
        final Button savebtn=(Button)findViewById(R.id.save);
        savebtn.setTypeface(tf);
        if(isActive==0)
        {
            savebtn.setEnabled(false);
        }
        // The yyyy-MM-dd pattern fixes the positions the substrings rely on: characters 0–3 are
        // the year, 5–6 the month and 8–9 the day, and the dashes at 4 and 7 are skipped.
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String dateName=dateformat.format(date);
        String year=dateName.substring(0, 4);
        String month = dateName.substring(5,7);
        String day = dateName.substring(8,10);
        // Built from the current year, month and day as integers. Its date string is computed once
        // here, so a screen left open past midnight keeps the earlier date.
        JalaliDate jdate=new JalaliDate(Integer.parseInt(year),Integer.parseInt(month),Integer.parseInt(day));
        final String todayDate=jdate.getDateString();
        // Aliases for textView5 and textView9; both listeners below work on these same two label
        // objects.
        final TextView txtsh=tv5;
        final TextView txtd=tv9;
        savebtn.setOnClickListener(new SaveCostClickListener(HazineTolidKol.this, txtsh, todayDate, txtd));
        btn.setOnClickListener(new CalculateClickListener(this, txtd, edtcostk, edtcostkn, edtsizek, edtsizekn, txtsh, edtsize,
                edtcost));

    }
}
