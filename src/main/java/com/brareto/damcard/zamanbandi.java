/*
 * Shows today's Jalali date and several Jalali dates derived from it, and passes the screen's
 * views to a click listener on the compute button. onCreate converts the current Gregorian date
 * through JalaliDate and splits it into year, month and day. Each derived date is written into a
 * TextView as "y/m/d" text without zero padding. Later steps read earlier results back from those
 * views: the date 20 days after the Text21 date goes to Text91, and the Text41 date moved two
 * months back goes to Text15k.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class zamanbandi extends Activity {
	
	SQLiteDatabase database;
	/**
	 * Holds the whole Jalali date string at first, then is cut down in place during parsing until
	 * only the day text remains.
	 */
	String jalaliDate;
	/**
	 * The "BodyNu" intent extra, copied into the first edit text when it is non-empty.
	 */
	String bodyNu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zaman_layout);
		// One typeface loaded from the app's assets and applied to every TextView, edit text and
		// the button below.
		Typeface myFont = Typeface
				.createFromAsset(getAssets(), "BYEKAN.TTF");
		
		  TextView Text11 = (TextView)findViewById(R.id.textView1);
		  TextView Text21 = (TextView)findViewById(R.id.textView11);
		  TextView Text31 = (TextView)findViewById(R.id.textView111);
		  TextView Text41 = (TextView)findViewById(R.id.textView1111);
		  TextView Text51 = (TextView)findViewById(R.id.textView11111);
		  TextView Text61 = (TextView)findViewById(R.id.textView112);
		  
		  

		  TextView Text71 = (TextView)findViewById(R.id.textView3);
		  TextView Text81 = (TextView)findViewById(R.id.textView31);
		  TextView Text91 = (TextView)findViewById(R.id.zaymantest);
		  
		  
		  TextView Text10 = (TextView)findViewById(R.id.textView2);
		  
		  
		  
		  TextView Text11k = (TextView)findViewById(R.id.textView5);
		  TextView Text12k = (TextView)findViewById(R.id.textView312);
		  TextView Text13k = (TextView)findViewById(R.id.textkhoshk);
		  TextView Text14k = (TextView)findViewById(R.id.zaymantest2);
		  TextView Text15k = (TextView)findViewById(R.id.khoshkdate);
		  
		  Text12k.setTypeface(myFont);
		  Text13k.setTypeface(myFont);
		  Text14k.setTypeface(myFont);
		  Text15k.setTypeface(myFont);
		  Text11k.setTypeface(myFont);
		  
		  Text91.setTypeface(myFont);
		  Text81.setTypeface(myFont);
		  Text71.setTypeface(myFont);
		  Text10.setTypeface(myFont);
		  Text61.setTypeface(myFont);
		  
		  Text11.setTypeface(myFont);
		  Text21.setTypeface(myFont);
		  Text31.setTypeface(myFont);
		  Text41.setTypeface(myFont);
		  Text51.setTypeface(myFont);
		  
		  
		  final EditText bodynu =(EditText)findViewById(R.id.editText1);
		  final EditText talghih=(EditText)findViewById(R.id.editText2);
		  final EditText fahli=(EditText)findViewById(R.id.editText3);
		  bodynu.setTypeface(myFont);
		  talghih.setTypeface(myFont);
		  fahli.setTypeface(myFont);
		  
		  
		    // Get Intent
			Intent i=getIntent();
			
			// check for key
			if(i.hasExtra("BodyNu"))
			{
				
				bodyNu=i.getStringExtra("BodyNu");
				// An empty extra leaves the edit text with the text it has from the layout.
				if(!bodyNu.equals(""))
				{
				bodynu.setText(bodyNu);
			}
			}
			
			
		  
		final Button compute =(Button)findViewById(R.id.compute);
		
		compute.setTypeface(myFont);
		// get date
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		// Formatted as yyyy-MM-dd so the fixed offsets below pick out the year (0-4), the month
		// (5-7) and the day (8-10); another pattern would break these substrings.
		String formattedDate = df.format(new Date());
		String year =formattedDate.substring(0,4);
		String month =formattedDate.substring(5,7);
		String day =formattedDate.substring(8,10);
		
		// date to shamsi 
				JalaliDate jd=new JalaliDate(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
			 jalaliDate =jd.toDateString();
				Text61.setText(jalaliDate);
				// day increment
				int j_year=Integer.valueOf(jalaliDate.substring(0,jalaliDate.indexOf("/")));
				jalaliDate =jalaliDate.substring(jalaliDate.indexOf("/")+1,jalaliDate.length());
				int j_month=Integer.valueOf(jalaliDate.substring(0,jalaliDate.indexOf("/")));
				jalaliDate =jalaliDate.substring(jalaliDate.indexOf("/")+1,jalaliDate.length());
				int j_day=Integer.valueOf(jalaliDate);
				
				// khoshk: three months ahead
				int j_month_k=j_month+3;
				// Three months ahead with the day unchanged, or the target month's last day when it is
				// shorter. For example, month 11 plus 3 gives 14, which becomes month 2 of the next year.
				int j_year_k=j_year;
				if(j_month_k>12)
				{
					j_month_k=j_month_k-12;
					j_year_k+=1;
				}
				
				// Example: day 31 of month 4 gives month 7, where the cap is 30, so the day shown
				// is 30.
				Text13k.setText(j_year_k+"/"+j_month_k+"/"+Math.min(j_day, j_month_k<7 ? 31 : j_month_k<12 ? 30 : 29));
				 
				// dayPlus9 and j_month_a build the date nine months and nine days ahead for
				// Text41, and dayPlus21 builds the date 21 days ahead for Text21.
				int dayPlus21=j_day+21;
				int dayPlus9=j_day+9;
				int j_month_a=j_month+9;
				int j_year_a=j_year;
				// The day rolls over at the length of the month nine months ahead.
				int monthA=(j_month+8)%12+1;
				int lengthA=monthA<7 ? 31 : monthA<12 ? 30 : 29;
				// months 1-6 have 31 days
				if(j_month<7)
				{
				// A day past the month length rolls into the next month. For example, day 25 plus
				// 9 is 34, which becomes day 3 of the following month when that month has 31 days.
				if(dayPlus9>lengthA)
				{
					dayPlus9=dayPlus9-lengthA;
					j_month_a+=1;
					if(j_month_a> 12)
					{
						j_month_a=j_month_a-12;
						j_year_a+=1; 
					}
				}
				
				// Covers the case where the nine months alone pass month 12 with no day roll; for
				// example month 5 with day 10 gives j_month_a 14, which becomes month 2 of the
				// next year.
				if(j_month_a> 12) 
				{
					j_month_a=j_month_a-12;
					j_year_a+=1;
					
				}
				Text41.setText(j_year_a+"/"+j_month_a+"/"+dayPlus9);
				int nextMonth;
				// The 21-day step uses the current month's length, 31 here; for example day 15
				// plus 21 is 36, which becomes day 5 of the next month.
				if(dayPlus21>31)
				{
					dayPlus21=dayPlus21-31;
					nextMonth=j_month+1;
					
					if(nextMonth> 12)
					{
						nextMonth=nextMonth-12;
						j_year=j_year+1; 
					}
					// From here on j_month and j_year hold the 21-days-ahead date instead of
					// today's, which is why the three-month and nine-month dates are computed
					// before this step.
					j_month=nextMonth;
					
				}
				
				Text21.setText(j_year+"/"+j_month+"/"+dayPlus21);
				}
				// months 7-11 have 30 days
				else if(j_month<12&j_month>6)
				{
					if(dayPlus9>lengthA)
					{
						dayPlus9=dayPlus9-lengthA;
						j_month_a+=1;
						if(j_month_a> 12)
						{
							j_month_a=j_month_a-12;
							j_year_a+=1; 
						}
					}
					
					if(j_month_a> 12) 
					{
						j_month_a=j_month_a-12;
						j_year_a+=1;
						
					}
					Text41.setText(j_year_a+"/"+j_month_a+"/"+dayPlus9);
					int nextMonth;
					if(dayPlus21>30)
					{
						dayPlus21=dayPlus21-30;
						nextMonth=j_month+1;
						
						if(nextMonth> 12)
						{
							nextMonth=nextMonth-12;
							j_year=j_year+1; 
						}
						j_month=nextMonth;
						
					}
					
					Text21.setText(j_year+"/"+j_month+"/"+dayPlus21);
				}
				// month 12
				else if(j_month==12)
				{
					// Month 12 is always counted as 29 days here for the 21 days ahead.
					if(dayPlus9>lengthA)
					{
						dayPlus9=dayPlus9-lengthA;
						j_month_a+=1;
						if(j_month_a> 12)
						{
							j_month_a=j_month_a-12;
							j_year_a+=1; 
						}
					}
					
					if(j_month_a> 12) 
					{
						j_month_a=j_month_a-12;
						j_year_a+=1;
						
					}
					Text41.setText(j_year_a+"/"+j_month_a+"/"+dayPlus9);
					int nextMonth;
					if(dayPlus21>29)
					{
						dayPlus21=dayPlus21-29;
						nextMonth=j_month+1;
						
						if(nextMonth> 12)
						{
							nextMonth=nextMonth-12;
							j_year=j_year+1; 
						}
						j_month=nextMonth;
						
					}
					
					Text21.setText(j_year+"/"+j_month+"/"+dayPlus21);
				}
				// tahvil avalin zayesh
				String str=Text21.getText().toString();
				int j_year1=Integer.valueOf(str.substring(0,str.indexOf("/")));
				String strn=str.substring(str.indexOf("/")+1,str.length());
				int j_month1=Integer.valueOf(strn.substring(0,strn.indexOf("/")));
				String strng=strn.substring(strn.indexOf("/")+1,strn.length());
				int j_day1=Integer.valueOf(strng);
				// Adds 20 days and rolls over at the length of that date's month; for example day
				// 25 of month 8 gives 45, which is over 30, so the result is day 15 of month 9.
				j_day1=j_day1+20;
				if(j_month1<7)
				{
					if(j_day1>31)
					{j_day1=j_day1-31;
					j_month1=j_month1+1;
                    if(j_month1>12)
                    {j_month1=j_month1-12;
                     j_year1=j_year1+1;}
                    }
                    Text91.setText(j_year1+"/"+j_month1+"/"+j_day1);
                 
				}
				else if(j_month1<12&j_month1>6)
				{
					if(j_day1>30)
					{j_day1=j_day1-30;
					j_month1=j_month1+1;
                    if(j_month1>12)
                    {j_month1=j_month1-12;
                     j_year1=j_year1+1;}
                    }
                     Text91.setText(j_year1+"/"+j_month1+"/"+j_day1);
                   
				}
				else if(j_month1==12)
				{
					// Month 12 counts 29 days: day 15 plus 20 is 35, which becomes day 6 of month
					// 1 in the next year.
					if(j_day1>29)
					{j_day1=j_day1-29;
					j_month1=j_month1+1;
                    if(j_month1>12)
                    {j_month1=j_month1-12;
                     j_year1=j_year1+1;}
                    }
                  Text91.setText(j_year1+"/"+j_month1+"/"+j_day1);
                   
				}
						
				// tahvil gosal khoshk: two months back
				
				String str1=Text41.getText().toString();
				// Splits the nine-months-ahead date from Text41 into its parts; the day is kept as
				// text and copied unchanged.
				String strmonths[]=str1.split("/");
				int j_year11=Integer.parseInt(strmonths[0]);
				int j_month11=Integer.parseInt(strmonths[1]);
				String j_day11=strmonths[2];
				if(j_month11>2)
				{
					// For example month 5 becomes month 3 of the same year.
					j_month11=j_month11-2;
					
				}
				else
				{
					// Months 1 and 2 wrap to 11 and 12 of the previous year; for example month 1
					// becomes month 11 and the year drops by one.
					if(j_month11==2)
					{
						j_month11=12;
					}
					else if(j_month11==1)
					{
						j_month11=11;
					}
					else if(j_month11==0)
					{
						j_month11=10;
					}
					// The year drops by one for every month value of 2 or less that reaches this
					// branch.
					j_year11=j_year11-1;
				}
						Text15k.setText(j_year11+"/"+j_month11+"/"+j_day11);
		
		
		//Save information
		compute.setOnClickListener(new ZamanbandiSaveClickListener(this, bodynu, Text61, Text21, Text91, Text41, talghih, fahli));
	}
}
