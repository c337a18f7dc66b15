/*
 * Shows an order form of twelve rows, each made of a checkbox, a label and a text field, and sends
 * the order from a button. onCreate sets the BYEKAN font on the captions, labels, fields and
 * button. It gives each checkbox its own ShopFieldToggleListener bound to that row's field and
 * label, and passes all twelve checkbox and field pairs to one SendOrderClickListener. onResume
 * runs after onCreate and on every return to the screen. It fetches the default SmsManager and
 * empties message, so both are set before the user can tap send.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

public class shop extends Activity  {
	
	 /**
	  * Not private, like the two strings below, so classes in this package can reach it, including
	  * the listeners that are handed this activity. It stays null until onResume runs.
	  */
	 SmsManager smsManager;
	 
	 /**
	  * A fixed number held as text; nothing in this class changes it.
	  */
	 String phoneNumber = "09000000000";
	 /**
	  * Emptied both in onCreate and in every onResume, so each visit to the screen starts from an
	  * empty string.
	  */
	 String message = "";
	
	
	@Override 
    protected void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); 
        
        setContentView(R.layout.shop); 
        
		message = "";

		// Loaded once and reused for every caption, label, field and the send button; the
		// checkboxes keep the layout's own font.
		Typeface byekan = Typeface.createFromAsset(getAssets(), "BYEKAN.TTF");

		// Thirteen static captions that only receive the font; none of them is referenced after
		// this method.
		TextView tx = (TextView)findViewById(R.id.text1); 
		TextView tx2 = (TextView)findViewById(R.id.text2); 
		TextView tx3 = (TextView)findViewById(R.id.text3); 
		TextView tx4 = (TextView)findViewById(R.id.text4); 
		TextView tx5 = (TextView)findViewById(R.id.text5); 
		TextView tx6 = (TextView)findViewById(R.id.text6); 
		TextView tx7 = (TextView)findViewById(R.id.text7); 
		TextView tx8 = (TextView)findViewById(R.id.text8); 
		TextView tx9 = (TextView)findViewById(R.id.text9); 
		TextView tx10 = (TextView)findViewById(R.id.text10); 
		TextView tx11 = (TextView)findViewById(R.id.text11); 
		TextView tx12 = (TextView)findViewById(R.id.text12); 
		TextView tx13 = (TextView)findViewById(R.id.text13); 
		
		tx.setTypeface(byekan);
		tx2.setTypeface(byekan);
		tx3.setTypeface(byekan);
		tx4.setTypeface(byekan);
		tx5.setTypeface(byekan);
		tx6.setTypeface(byekan);
		tx7.setTypeface(byekan);
		tx8.setTypeface(byekan);
		tx9.setTypeface(byekan);
		tx10.setTypeface(byekan);
		tx11.setTypeface(byekan);
		tx12.setTypeface(byekan);
		tx13.setTypeface(byekan);
		
		
		
		// One label per row; each is handed to that row's toggle listener together with the
		// matching field.
		TextView textMokamel = (TextView) findViewById(R.id.textmokamel);
		
		TextView textPodrcharbi = (TextView) findViewById(R.id.textpodrcharbi);
		
		TextView textPodroMahi = (TextView) findViewById(R.id.textpodrmahi);
		
		TextView textShirkhoshk = (TextView) findViewById(R.id.textshirkhoshk);

		TextView textZadeqharch = (TextView) findViewById(R.id.textzedegharch);
		
		TextView textConsantre = (TextView) findViewById(R.id.textconsantre);
		
		TextView textSoya = (TextView) findViewById(R.id.textsoya);
		
		TextView textZorat = (TextView) findViewById(R.id.textzorat);
		
		TextView textJo = (TextView) findViewById(R.id.textjo);
		
		TextView textDaro = (TextView) findViewById(R.id.textdaro);
		
		TextView textTajhizat = (TextView) findViewById(R.id.texttajhizat);
		
		TextView textSayer = (TextView) findViewById(R.id.textsayer);
		
		
		textMokamel.setTypeface(byekan);
		textPodrcharbi.setTypeface(byekan);
		textPodroMahi.setTypeface(byekan);
		textShirkhoshk.setTypeface(byekan);
		textZadeqharch.setTypeface(byekan);
		textConsantre.setTypeface(byekan);
		textSoya.setTypeface(byekan);
		textZorat.setTypeface(byekan);
		textJo.setTypeface(byekan);
		textDaro.setTypeface(byekan);
		textTajhizat.setTypeface(byekan);
		textSayer.setTypeface(byekan);
		
		
		
		
		// The row fields, declared in the same row order as the labels above and the checkboxes
		// below.
		final EditText editMokamel = (EditText) findViewById(R.id.editmokamel);
		
		final EditText editPodrcharbi = (EditText) findViewById(R.id.editpodrcharbi);
		
		final EditText editPodroMahi = (EditText) findViewById(R.id.editpodrmahi);
		
		final EditText editShirkhoshk = (EditText) findViewById(R.id.editshirkhoshk);

		final EditText editZadeqharch = (EditText) findViewById(R.id.editzedegharch);
		
		final EditText editConsantre = (EditText) findViewById(R.id.editconsantre);
		
		final EditText editSoya = (EditText) findViewById(R.id.editsoya);
		
		final EditText editZorat = (EditText) findViewById(R.id.editzorat);
		
		final EditText editJo = (EditText) findViewById(R.id.editjo);
		
		final EditText editDaro = (EditText) findViewById(R.id.editdaro);
		
		final EditText editTajhizat = (EditText) findViewById(R.id.edittajhizat);
		
		final EditText editSayer = (EditText) findViewById(R.id.editsayer);
		
		
		
		
		
		editMokamel.setTypeface(byekan);
		
		editPodrcharbi.setTypeface(byekan);
		
		editPodroMahi.setTypeface(byekan);
		
		editShirkhoshk.setTypeface(byekan);

		editZadeqharch.setTypeface(byekan);
		
		editConsantre.setTypeface(byekan);
		
		editSoya.setTypeface(byekan);
		
		editZorat.setTypeface(byekan);
		
		editJo.setTypeface(byekan);
		
		editDaro.setTypeface(byekan);
		
		editTajhizat.setTypeface(byekan);
		
		editSayer.setTypeface(byekan);
		
		
		
		Button send = (Button) findViewById(R.id.send);
		send.setTypeface(byekan);
		
		
		
		
		
		
		// Checkbox ids do not always match the field ids: zadegharch pairs with editzedegharch and
		// konsantre with editconsantre. A rename has to keep these pairings in step by hand.
		final CheckBox mokamel = (CheckBox) findViewById(R.id.mokamel);
		
		final CheckBox podrcharbi = (CheckBox) findViewById(R.id.podrcharbi);
		
		final CheckBox podroMahi = (CheckBox) findViewById(R.id.podrmahi);
		
		final CheckBox shirkhoshk = (CheckBox) findViewById(R.id.shirkhoshk);

		final CheckBox zadeqharch = (CheckBox) findViewById(R.id.zadegharch);
		
		final CheckBox consantre = (CheckBox) findViewById(R.id.konsantre);
		
		final CheckBox soya = (CheckBox) findViewById(R.id.soya);
		
		final CheckBox zorat = (CheckBox) findViewById(R.id.zorat);
		
		final CheckBox jo = (CheckBox) findViewById(R.id.jo);
		
		final CheckBox daro = (CheckBox) findViewById(R.id.daro);
		
		final CheckBox tajhizat = (CheckBox) findViewById(R.id.tajhizat);
		
		final CheckBox sayer = (CheckBox) findViewById(R.id.sayer);
		
		
		
		
        
		 // Each row gets a separate listener type taking the activity, the row's field and its
		 // label. The numbering does not follow row order, for example sayer uses 1 and mokamel
		 // uses 4, so a row's listener has to be found by the views passed to it.
		 sayer.setOnCheckedChangeListener(new ShopFieldToggleListener1(this, editSayer, textSayer));
		 
         tajhizat.setOnCheckedChangeListener(new ShopFieldToggleListener5(this,editTajhizat, textTajhizat));
		 
         daro.setOnCheckedChangeListener(new ShopFieldToggleListener6(this,editDaro, textDaro));
		 
         jo.setOnCheckedChangeListener(new ShopFieldToggleListener7(this,editJo, textJo));
		 
         zorat.setOnCheckedChangeListener(new ShopFieldToggleListener8(this,editZorat, textZorat));
		 
         soya.setOnCheckedChangeListener(new ShopFieldToggleListener9(this,editSoya, textSoya));
		 
         consantre.setOnCheckedChangeListener(new ShopFieldToggleListener10(this,editConsantre, textConsantre));
		 
         zadeqharch.setOnCheckedChangeListener(new ShopFieldToggleListener11(this,editZadeqharch, textZadeqharch));
		 
         shirkhoshk.setOnCheckedChangeListener(new ShopFieldToggleListener12(this,editShirkhoshk, textShirkhoshk));
		 
         podroMahi.setOnCheckedChangeListener(new ShopFieldToggleListener2(this,editPodroMahi, textPodroMahi));
		 
         podrcharbi.setOnCheckedChangeListener(new ShopFieldToggleListener3(this,editPodrcharbi, textPodrcharbi));
		 
         mokamel.setOnCheckedChangeListener(new ShopFieldToggleListener4(this,editMokamel, textMokamel));
		 
		
		
	 // The send listener takes the pairs in a fixed order, each checkbox followed by its field,
	 // from mokamel through sayer. Adding or reordering a row means changing this argument list
	 // and the listener's constructor together.
	 send.setOnClickListener(new SendOrderClickListener(this,   mokamel,   editMokamel,   podrcharbi,   editPodrcharbi,   podroMahi,   editPodroMahi,   shirkhoshk,
			    editShirkhoshk,   zadeqharch,   editZadeqharch,   consantre,   editConsantre,   soya,   editSoya,   zorat,   editZorat,   jo,   editJo,   daro,   editDaro,
			    tajhizat,   editTajhizat,   sayer,   editSayer));
	 
	 
	
		
 }
	
	@Override
     protected void onResume() { 
		 

	 // Fetched on every resume, so smsManager is set from the first time the screen is shown.
	 smsManager = SmsManager.getDefault();
		
	 message = "";
	   
	 // super.onResume is called after the fields are reset; Android only requires that it is
	 // called somewhere in this method.
	 super.onResume();

		
	}
	                 
}
