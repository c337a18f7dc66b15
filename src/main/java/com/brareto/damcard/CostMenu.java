/*
 * Shows a menu screen of five buttons, gives each a font loaded from the app's assets, and
 * attaches a click listener to each, passing this activity to every listener.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;

public class CostMenu extends Activity {
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they would find no views.
		setContentView(R.layout.costmenu);
		Typeface font = Typeface.createFromAsset(getAssets(), "BYEKAN.TTF");
		Button btnfood = (Button) findViewById(R.id.khorakbtn);
		Button btnsarbesar = (Button) findViewById(R.id.sarbesarbtn);
		Button btnprofit = (Button) findViewById(R.id.soodbtn);
		Button btnOpenCost = (Button) findViewById(R.id.finalbtn);
		Button btnhistory = (Button) findViewById(R.id.historybtn);
		
		btnfood.setTypeface(font);
		btnprofit.setTypeface(font);
		btnsarbesar.setTypeface(font);
		btnOpenCost.setTypeface(font);
		btnhistory.setTypeface(font);
		
		// Each listener receives this activity as its context.
		btnhistory.setOnClickListener(new HistoryClickListener(this));
		btnfood.setOnClickListener(new FoodCostClickListener(this));
		btnprofit.setOnClickListener(new ProfitClickListener(this));
		btnsarbesar.setOnClickListener(new BreakEvenClickListener(this));
		btnOpenCost.setOnClickListener(new OpenCostClickListener(this));

	}
}
