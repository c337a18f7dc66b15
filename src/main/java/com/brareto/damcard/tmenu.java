/*
 * Acts as a menu screen: it inflates the tmenu layout and gives each of eight image buttons its
 * own listener object, built with this activity as its only argument. What each button does on a
 * tap is decided inside those listener classes.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageButton;

public class tmenu extends Activity {
	
	@Override 
	protected void onCreate(Bundle bundle) {
		
		super.onCreate(bundle); 
		
		setContentView(R.layout.tmenu);
		
		ImageButton today = (ImageButton) findViewById(R.id.todaybtn);
		ImageButton zaymanbtn = (ImageButton) findViewById(R.id.zaman);
		ImageButton damlistbtn = (ImageButton) findViewById(R.id.Damlistbtn);
		ImageButton zaymanlistbtn = (ImageButton) findViewById(R.id.Zaymanlistbtn);
		ImageButton registerfahli = (ImageButton) findViewById(R.id.registerfahli);
		ImageButton listfahli = (ImageButton) findViewById(R.id.listfahli);
		ImageButton khoshkdambtn = (ImageButton) findViewById(R.id.khoshkdambtn);
		ImageButton abestanbtn = (ImageButton) findViewById(R.id.abestanbtn);
			
						
		// The order in which listeners are attached has no effect, because each button holds only
		// its own listener.
		khoshkdambtn.setOnClickListener(new OpenKhoshkListListener(this));
			
		abestanbtn.setOnClickListener(new OpenAbestaniListListener(this));
		
		listfahli.setOnClickListener(new OpenFahliListListener(this));
		
		registerfahli.setOnClickListener(new OpenRegFahliListener(this));		
		
		damlistbtn.setOnClickListener(new OpenDamListListener(this));
		
		zaymanlistbtn.setOnClickListener(new ZaymanlistOpener(this));
		
		today.setOnClickListener(new FahlitestOpener(this));
		
		
		zaymanbtn.setOnClickListener(new ZamanbandiOpener(this));
}

}
