/*
 * Takes today's date from ShamsiDate as year, month and day numbers and derives three later dates
 * from it with its own calendar arithmetic. That arithmetic uses 31-day months for 1-6, 30-day
 * months for 7-11 and a 29-day month 12. It then lists the FahliTest rows dated today, showing
 * BodyNu and Clock through the frow layout, or a "---" placeholder when there are none. onResume
 * reopens the database closed in onPause, requeries, and swaps between the placeholder and the
 * cursor list when the row count crosses zero.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class listfahli extends Activity {

	/**
	 * today keeps ShamsiDate's string, while date is cut down during parsing until only the day
	 * part is left.
	 */
	String today,date,nineMonthsDate,plus21DaysDate,plus41DaysDate;
	SQLiteDatabase db;
	Cursor cursor;
	ListView lv;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listfahli);
		Typeface.createFromAsset(getAssets(),"BYEKAN.TTF");
		
	    SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd"); 
	    Date cal = new Date();
	    String cl = df2.format(cal);
	    int year = Integer.parseInt(cl.substring(0, 4));
	    int month = Integer.parseInt(cl.substring(5, 7));
	    int day = Integer.parseInt(cl.substring(8,cl.length()));
	    ShamsiDate shdt = new ShamsiDate(year, month, day);
        today=shdt.getShamsiDate();
        date=today;
		// The string must contain two slashes; without one, indexOf returns -1 and substring
		// throws.
		int y = Integer.valueOf(date.substring(0, date.indexOf("/")));
        date = date.substring(date.indexOf("/")+1,date.length());

        int m = Integer.valueOf(date.substring(0, date.indexOf("/")));

        date = date.substring(date.indexOf("/")+1,date.length());

        int d1 = Integer.valueOf(date);
        int d2 = d1+21;
        // d3 and m3 add nine days and nine months for nineMonthsDate, and d2 adds 21 days.
        int d3 = d1+9;
        int m3=m+9;
        // year for the nine-months date, kept apart from y
        int y3=y;
        
		 // The length of the starting month decides the day overflow, even for the nine-months
		 // date. For example, 1402/5/25 gives d3=34 > 31, so d3=3 and m3=15, which wraps to month
		 // 3 of 1403: "1403/3/3". Its d2=46 gives "1402/6/15".
		 if(m<7)// months 1-6 have 31 days
		    {
		    // When the days don't overflow, m3 is still wrapped: month 4 gives m3=13, which
		    // becomes month 1 of y+1.
		    if(d3>31)
		    {
		     d3 = d3-31;
		     m3=m3+1;
         if(m3>12)
         { 
         m3 = m3-12;
         y3=y3+1;
         }
		 	}
         else if(m3>12)
         {
           m3 = m3-12;
           y3=y3+1;
         }
		   nineMonthsDate=y3+"/"+m3+"/"+d3;   
		   if(d2>31)
		   {
		    d2 = d2-31;
		    m=m+1;
         if(m>12)
         {
         m = m-12;
         y=y+1;
         }                                          
		   }
		  plus21DaysDate=y+"/"+m+"/"+d2; 
		   
		    }
		    
		    else if(m == 12)// month 12 has 29 days
		    {
		    // For example, 1402/12/15 gives d3=24 with no overflow and m3=21, which wraps to
		    // "1403/9/24". Its d2=36 > 29 becomes 7, and month 13 wraps, giving "1403/1/7".
		    if(d3>29)
		    {
		     d3 = d3-29;
		     m3=m3+1;
          if(m3>12)
          {
         m3 = m3-12;
         y3=y3+1;
          }
		 	}
          else if(m3>12)
          {
         m3 = m3-12;
         y3=y3+1;
          }
		   nineMonthsDate=y3+"/"+m3+"/"+d3;   
		   if(d2>29)
		   {
		    d2 = d2-29;
		    m=m+1;
          if(m>12)
          {
         m = m-12;
         y=y+1;
          }
		   }
		  plus21DaysDate=y+"/"+m+"/"+d2;   
		    }
		    
		    else if((m<12) & (m>6))// months 7-11 have 30 days
		    {
		    if(d3>30)
		    {
		     d3 = d3-30;
		     m3=m3+1;
	          if(m3>12)
	          {
	         m3 = m3-12;
	         y3=y3+1;
	          }
			 	}
	          else if(m3>12)
	          {
	         m3 = m3-12;
	         y3=y3+1;
	          }
			   nineMonthsDate=y3+"/"+m3+"/"+d3;   
			   if(d2>30)
			   {
			    d2 = d2-30;
			    m=m+1;
	          if(m>12)
	          {
	         m = m-12;
	         y=y+1;
	          }
			   }
			  plus21DaysDate=y+"/"+m+"/"+d2;    
		    }
		
		  	// plus41DaysDate adds 20 more days to plus21DaysDate after parsing it back into
		  	// numbers, so overflow uses that later month's length; for example, "1402/6/15" gives
		  	// dd1=35 > 31, so "1402/7/4".
		  	int yy = Integer.valueOf(plus21DaysDate.substring(0, plus21DaysDate.indexOf("/")));
	        String q = plus21DaysDate.substring(plus21DaysDate.indexOf("/")+1,plus21DaysDate.length());

	        int mm = Integer.valueOf(q.substring(0, q.indexOf("/")));
	        int dd = Integer.valueOf(q.substring(q.indexOf("/")+1,q.length()));
	        int dd1=dd+20;
		    if(mm<7)// months 1-6 have 31 days
		    {
		    	 
	    		if(dd1>31)
	    		{
	    		    dd1 = dd1-31;
	    		    mm = mm+1;
	             if(mm>12)
	             {                 
	             mm = mm-12;
	             yy=yy+1;
	             }
	            }
	    		plus41DaysDate=yy+"/"+mm+"/"+dd1;
		    }

		    else if((mm<12) & (mm>6))// months 7-11 have 30 days
		    {
		    	
		    	  
		    		  if(dd1>30)
		    		  {
		    			    dd1 = dd1-30;
		    			    mm = mm+1;
		    	             if(mm>12)
		    	             {                 
		    	             mm = mm-12;
		    	             yy=yy+1;
		    	             }
		    	            }
		    		plus41DaysDate=yy+"/"+mm+"/"+dd1;
		    }
		    
		    else if(mm==12)// month 12 has 29 days
		    {
		    	
		    
		    	   if(dd1>29)
		    	   {
		    			    dd1 = dd1-29;
		    			    mm = mm+1;
		    	             if(mm>12)
		    	             {                 
		    	             mm = mm-12;
		    	             yy=yy+1;
		    	             }
		    	            }
		    	plus41DaysDate=yy+"/"+mm+"/"+dd1;
		    }
		    
		
		lv=(ListView)findViewById(R.id.listView1);
		db=openOrCreateDatabase("DamCartDB",MODE_PRIVATE,null);
		// today is matched exactly as ShamsiDate formats it, with no padding added here, so Date
		// values stored in another form are not listed.
		String s="SELECT _id,BodyNu,Clock FROM FahliTest where (Date='"+today+"')";

		cursor=db.rawQuery(s,null);
		
		// Both branches call startManagingCursor, so the activity manages the cursor even when
		// only the placeholder is shown.
		if(cursor.getCount() < 1)
		{
			startManagingCursor(cursor);
			ArrayList<String> emptylist = new ArrayList<String>();
			emptylist.add("---");
		  	    
		    ArrayAdapter<String> arrayAdapter = 
		         new ArrayAdapter<String>(this, R.layout.row1, R.id.name, emptylist);
		    lv.setAdapter(arrayAdapter);
		}
		else
		{
		
		startManagingCursor(cursor);
		
		String[] from=new String[]{"BodyNu","Clock"};
		int[] to=new int[]{R.id.name,R.id.time};
		
		SimpleCursorAdapter curAdapter=new SimpleCursorAdapter(this, R.layout.frow, cursor, from, to);
		lv.setAdapter(curAdapter);
		
		
		
		// Only the cursor-backed list gets the tap listener.
		lv.setOnItemClickListener(new ConfirmViewListItemClickListener(this));
		}
	}
	@Override
    protected void onDestroy() {
    
        super.onDestroy();
        db.close();
  }
    @Override
    public void onPause() {
  
    	// The handle is closed before super.onPause, and onResume opens a fresh one before
    	// requerying.
    	db.close();
        super.onPause();
    }

	@Override
	public void onResume() 
	       {
		
	 		db=openOrCreateDatabase("DamCartDB",MODE_PRIVATE,null);
	 		cursor.requery();
	 		
	 		  // On the change to empty the placeholder replaces the adapter and item clicks are
	 		  // removed so it cannot be opened; rows that come back get the list again.
	 		  if(cursor.getCount() < 1)
	 			{
	 				ArrayList<String> emptylist = new ArrayList<String>();
	 				emptylist.add("---");
	 			  	    
	 			    ArrayAdapter<String> arrayAdapter = 
	 			         new ArrayAdapter<String>(this, R.layout.row1, R.id.name, emptylist);
	 			    lv.setAdapter(arrayAdapter);
	 			    lv.setOnItemClickListener(null);
	 			}
	 		  else if(lv.getAdapter() instanceof ArrayAdapter)
	 			{
	 			    // If rows exist and the cursor adapter is already in place, it is kept and
	 			    // shows the requeried cursor.
	 			    lv.setAdapter(new SimpleCursorAdapter(this, R.layout.frow, cursor, new String[]{"BodyNu","Clock"}, new int[]{R.id.name,R.id.time}));
	 			    lv.setOnItemClickListener(new ConfirmViewListItemClickListener(this));
	 			}
	 		super.onResume();
	     
		}

	
}
