/*
 * Registration form that takes its registration number from a barcode scan and keeps three photos
 * per animal, named from cardUid with suffixes _1.jpg to _3.jpg under DamCard/files. Saving, SMS
 * and email are handed to listener classes that receive this activity and read its fields. The
 * second row of picture buttons is enabled only while the matching file exists, checked in
 * onCreate and again in each onResume. onActivityResult tells a scan result from a camera result
 * by the request codes 0 and 1.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.SmsManager;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.EditText;

import java.io.File;

public class SabtBarcode extends Activity {
	EditText registrationInput;
	EditText earTagInput;
	EditText bodyNumberInput;
	EditText fatherInput;
	EditText genderInput;
	EditText birthDateInput;
	EditText birthWeightInput;
	EditText kholosInput;
	EditText golNumberInput;
	EditText galeNumberInput;
	EditText galeNameInput;
	EditText emailInput;
	EditText smsNumberInput;
	String cardUid;
	Button sendEmailButton;
	Button picture1Button;
	Button picture2Button;
	Button picture3Button;
	Button saveButton;
	Button sendButton;
	Button barcodeButton;
	SQLiteDatabase database;
	SmsManager smsManager;
	/**
	 * Reset to empty in onCreate and in every onResume.
	 */
	String pendingMessage="";
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Any result but RESULT_OK leaves the registration field unchanged.
		if (requestCode == scanRequestCode) {
			if (resultCode == RESULT_OK) {
				// SCAN_RESULT carries the scanned text, which replaces the registration field's
				// contents.
				String contents = intent.getStringExtra("SCAN_RESULT");
				registrationInput.setText(contents);
			}
		} else if (requestCode == cameraRequestCode && resultCode != RESULT_OK) {
			// A cancelled camera leaves no empty photo file behind.
			new File(imageUri.getPath()).delete();
		}
	}
	String smsRecipient = "";
	/**
	 * Compared in onActivityResult to route results; they are not final, so both must stay
	 * distinct.
	 */
	static int scanRequestCode = 0;
	static int cameraRequestCode = 1;
	
	/**
	 * Read in onActivityResult on a non-OK camera result to delete the file it names.
	 */
	Uri imageUri;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sabt_barcode);
		pendingMessage="";
		Typeface tb = Typeface.createFromAsset(getAssets(), "BYEKAN.TTF");
		Button image1 = (Button) findViewById(R.id.image1);
		Button image2 = (Button) findViewById(R.id.image2);
		Button image3 = (Button) findViewById(R.id.image3);
		image1.setTypeface(tb);
		image2.setTypeface(tb);
		image3.setTypeface(tb);
		registrationInput = (EditText) findViewById(R.id.sabtnu);
		earTagInput = (EditText) findViewById(R.id.gooshnu);
		bodyNumberInput = (EditText) findViewById(R.id.badannu);
		fatherInput = (EditText) findViewById(R.id.pedar);
		genderInput = (EditText) findViewById(R.id.jensiat);
		birthDateInput = (EditText) findViewById(R.id.tarikhtavalod);
		birthWeightInput = (EditText) findViewById(R.id.vazntavalod);
		kholosInput = (EditText) findViewById(R.id.kholos);
		galeNameInput = (EditText) findViewById(R.id.galename);
		galeNumberInput = (EditText) findViewById(R.id.galenu);
		golNumberInput = (EditText) findViewById(R.id.golnu);
		smsNumberInput = (EditText) findViewById(R.id.smsnum);
		emailInput = (EditText) findViewById(R.id.emailaddress);
		registrationInput.setTypeface(tb);
		earTagInput.setTypeface(tb);
		bodyNumberInput.setTypeface(tb);
		fatherInput.setTypeface(tb);
		genderInput.setTypeface(tb);
		birthDateInput.setTypeface(tb);
		birthWeightInput.setTypeface(tb);
		kholosInput.setTypeface(tb);
		galeNumberInput.setTypeface(tb);
		galeNameInput.setTypeface(tb);
		golNumberInput.setTypeface(tb);
		picture1Button = (Button) findViewById(R.id.image11);
		picture2Button = (Button) findViewById(R.id.image21);
		picture3Button = (Button) findViewById(R.id.image31);
		saveButton = (Button) findViewById(R.id.sabtbutton);
		sendButton = (Button) findViewById(R.id.ersalbutton);
		barcodeButton = (Button) findViewById(R.id.barcode);
		sendEmailButton = (Button) findViewById(R.id.ersalemail);
		picture1Button.setTypeface(tb);
		picture2Button.setTypeface(tb);
		picture3Button.setTypeface(tb);
		saveButton.setTypeface(tb);
		sendButton.setTypeface(tb);
		
		// Starts the scan whose text comes back through onActivityResult with scanRequestCode.
		barcodeButton.setOnClickListener(new BarcodeClickListener(this));
		
		// Each picture button is enabled only if its file exists; with only _2.jpg present,
		// picture2Button alone is enabled.
		File f = new File(Environment.getExternalStorageDirectory()
				+ "/DamCard/files/", cardUid + "_1.jpg");
		if (!f.exists()) {
			picture1Button.setEnabled(false);
		} else {
			picture1Button.setEnabled(true);
		}
		f = new File(Environment.getExternalStorageDirectory()
				+ "/DamCard/files/", cardUid + "_2.jpg");
		if (!f.exists()) {
			picture2Button.setEnabled(false);
		} else {
			picture2Button.setEnabled(true);
		}
		f = new File(Environment.getExternalStorageDirectory()
				+ "/DamCard/files/", cardUid + "_3.jpg");
		if (!f.exists()) {
			picture3Button.setEnabled(false);
		} else {
			picture3Button.setEnabled(true);
		}
		picture1Button.setOnClickListener(new DeletePhoto1Listener(this));
		picture2Button.setOnClickListener(new DeletePhoto2Listener(this));
		picture3Button.setOnClickListener(new DeletePhoto3Listener(this));

		// Display metrics are read once here and given to all three photo listeners.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		image1.setOnClickListener(new PhotoButton1Listener(this, metrics));
		image2.setOnClickListener(new PhotoButton2Listener(this, metrics));
		image3.setOnClickListener(new PhotoButton3Listener(this, metrics));

		// The save, SMS and email listeners read this activity's fields when clicked, not when
		// attached.
		saveButton.setOnClickListener(new SaveRecordListener(this));
		sendButton.setOnClickListener(new SendSmsListener(this));
		sendEmailButton.setOnClickListener(new SendEmailClickListener(this));
	
	}

	/**
	 * Repeats the onCreate file checks so the picture buttons match files added or removed while
	 * away, such as after returning from the camera.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	
		File f = new File(Environment.getExternalStorageDirectory()
				+ "/DamCard/files/", cardUid + "_1.jpg");
		if (!f.exists()) {
			picture1Button.setEnabled(false);
		} else {
			picture1Button.setEnabled(true);
		}
		f = new File(Environment.getExternalStorageDirectory()
				+ "/DamCard/files/", cardUid + "_2.jpg");
		if (!f.exists()) {
			picture2Button.setEnabled(false);
		} else {
			picture2Button.setEnabled(true);
		}
		f = new File(Environment.getExternalStorageDirectory()
				+ "/DamCard/files/", cardUid + "_3.jpg");
		if (!f.exists()) {
			picture3Button.setEnabled(false);
		} else {
			picture3Button.setEnabled(true);
		}

		// Fetched here rather than in onCreate, so it is first available after the first onResume.
		smsManager = SmsManager.getDefault();
		pendingMessage="";
	}
}
