/*
 * Sets up a cost screen with five cost-and-size input pairs, a calculate button and a save button,
 * all using a font loaded from assets. It reads IsActive from row 1 of Info and disables saving
 * when that value is 0. The calculate listener gets the ten inputs and two labels. The save
 * listener gets the same two labels plus today's date string, so both listeners share those label
 * objects.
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

public class KhorakCost extends Activity {
    /**
     * Used only during onCreate, and closed right after the flag is read.
     */
    SQLiteDatabase database;
    /**
     * Info.IsActive for row 1; 0 disables the save button, and any other value leaves it enabled.
     */
    int isActive;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.khorakcost);
        Typeface tf = Typeface.createFromAsset(getAssets(),"BYEKAN.TTF");
        database=openOrCreateDatabase("DamCartDB",SQLiteDatabase.OPEN_READWRITE,null);
        // Requires a row with _id 1 in Info, because getInt is read right after moveToFirst.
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
        TextView tv9=(TextView)findViewById(R.id.textView9);
        TextView tv10=(TextView)findViewById(R.id.textView10);
        TextView tv11=(TextView)findViewById(R.id.textView11);
        TextView tv13=(TextView)findViewById(R.id.textView13);
        TextView tv15=(TextView)findViewById(R.id.textView15);
        TextView tv16=(TextView)findViewById(R.id.textView16);
        TextView tv18=(TextView)findViewById(R.id.textView18);
        TextView tv19=(TextView)findViewById(R.id.textView19);
        TextView tv20=(TextView)findViewById(R.id.textView20);
        TextView tv21=(TextView)findViewById(R.id.textView21);
        // The ids cross over here: tv22 holds textView23 and tv23 holds textView22. This matters
        // because tv23 becomes txtsh below.
        TextView tv22=(TextView)findViewById(R.id.textView23);
        TextView tv23=(TextView)findViewById(R.id.textView22);
        
        // Only the labels looked up above are restyled; textView8, 12, 14 and 17 are never
        // fetched, so this code leaves their font alone.
        tv1.setTypeface(tf);
        tv2.setTypeface(tf);
        tv3.setTypeface(tf);
        tv4.setTypeface(tf);
        tv5.setTypeface(tf);
        tv6.setTypeface(tf);
        tv7.setTypeface(tf);
        tv9.setTypeface(tf);
        tv10.setTypeface(tf);
        tv11.setTypeface(tf);
        tv13.setTypeface(tf);
        tv15.setTypeface(tf);
        tv16.setTypeface(tf);
        tv18.setTypeface(tf);
        tv19.setTypeface(tf);
        tv20.setTypeface(tf);
        tv21.setTypeface(tf);
        tv22.setTypeface(tf);
        tv23.setTypeface(tf);
        final EditText edtcostc=(EditText)findViewById(R.id.CostConsantre);
        final EditText edtsizec=(EditText)findViewById(R.id.SizeConstantre);
        final EditText edtcostsi=(EditText)findViewById(R.id.CostSilo);
        final EditText edtsizesi=(EditText)findViewById(R.id.SizeSilo);
        final EditText edtcostyo=(EditText)findViewById(R.id.CostYonje);
        final EditText edtsizeyo=(EditText)findViewById(R.id.SizeYonje);
        final EditText edtcostka=(EditText)findViewById(R.id.CostKah);
        final EditText edtsizeka=(EditText)findViewById(R.id.SizeKah);
        final EditText edtcostsa=(EditText)findViewById(R.id.CostSayer);
        final EditText edtsizesa=(EditText)findViewById(R.id.SizeSayer);
        edtcostc.setTypeface(tf);
        edtsizec.setTypeface(tf);
        edtcostsi.setTypeface(tf);
        edtsizesi.setTypeface(tf);
        edtcostyo.setTypeface(tf);
        edtsizeyo.setTypeface(tf);
        edtcostka.setTypeface(tf);
        edtsizeka.setTypeface(tf);
        edtcostsa.setTypeface(tf);
        edtsizesa.setTypeface(tf);

        Button btn=(Button)findViewById(R.id.button1);
        btn.setTypeface(tf);
        final Button savebtn=(Button)findViewById(R.id.save);
        savebtn.setTypeface(tf);
        if(isActive==0)
        {
            savebtn.setEnabled(false);
        }
        // Character positions 0–3, 5–6 and 8–9 of the yyyy-MM-dd result give the year, month and
        // day passed to the JalaliDate constructor.
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String dateName=dateformat.format(date);
        String year=dateName.substring(0, 4);
        String month = dateName.substring(5,7);
        String day = dateName.substring(8,10);
        JalaliDate jdate=new JalaliDate(Integer.parseInt(year),Integer.parseInt(month),Integer.parseInt(day));
        // Computed once when the screen is created, so a save made after midnight still carries
        // this date.
        final String todayDate=jdate.getDateString();
        // txtsh is textView22, because of the swap above, and txta is textView20; both listeners
        // receive these same two objects.
        final TextView txtsh=tv23;
        final TextView txta=tv20;
        // The listener is attached whatever isActive is; a disabled button simply delivers no
        // clicks.
        savebtn.setOnClickListener(new SaveCostClickListener2(KhorakCost.this, txtsh, todayDate, txta));
        // Arguments go in cost-then-size order for each item. The constructor takes them by
        // position, so reordering them here changes which value is read as which.
        btn.setOnClickListener(new CostCalcClickListener(KhorakCost.this, txta, edtcostc, edtsizec, edtcostsi, edtsizesi,
                edtcostyo, edtsizeyo, edtcostka, edtsizeka, edtcostsa, edtsizesa, txtsh));

    }
}
