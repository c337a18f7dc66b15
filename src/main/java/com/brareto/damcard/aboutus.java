/*
 * Shows the about screen and applies the BYEKAN.TTF font from the app's assets to its textView1.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class aboutus extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) 
		{
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.aboutus);
		 
		 // Typeface.createFromAsset fails if the font file is missing from assets.
		 final Typeface tfi = Typeface.createFromAsset(getAssets(),"BYEKAN.TTF");
		 
		 final TextView textView = (TextView)findViewById(R.id.textView1);
		 
		 textView.setTypeface(tfi);
		}
}
