/*
 * Splash activity that shows its layout, applies two fonts loaded from assets to its two text
 * views, and after a delay runs a SplashStartRunnable holding this activity.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

public class splash extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		Typeface titri =Typeface.createFromAsset(getAssets(),"titr.ttf");
		Typeface byek=Typeface.createFromAsset(getAssets(),"BYEKAN.TTF");
		TextView tx=(TextView)findViewById(R.id.textView1);
		TextView txt=(TextView) findViewById(R.id.textView11);
		tx.setTypeface(titri);
		txt.setTypeface(byek);
		// The Handler is bound to the main thread's looper, so the runnable runs there after 4000
		// milliseconds.
		new Handler().postDelayed(new SplashStartRunnable(this), 4000);

	}

	
}
