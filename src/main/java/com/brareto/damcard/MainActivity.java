/*
 * Home screen that wires its image buttons to listener classes, creates the DamCartDB tables if
 * missing, and reads the IsActive flag of Info row 1, showing activation dialog 1 when it is 0.
 * When storage is ready it deletes files with "std" in their name from the public DamCard/files
 * directory. It then schedules an hourly repeating broadcast and a one-shot delayed broadcast
 * through the alarm manager. Dialog 1 is built once in onCreateDialog, while onPrepareDialog
 * attaches its button listeners each time it is shown.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import java.io.File;

public class MainActivity extends Activity {
	private static final String TAG = MainActivity.class.getSimpleName();
	private boolean active = true;
	private Intent pendingIntent = null;
	AlarmManager alarmManager;

	/**
	 * Fires a broadcast to notifyfahlitest starting now and repeating every 1000 × 60 × 60 =
	 * 3,600,000 ms, waking the device; FLAG_CANCEL_CURRENT cancels any existing matching pending
	 * intent before a new one is made.
	 */
	public void scheduleHourlyCheck(Context context) {
		Intent intent = new Intent(context, notifyfahlitest.class);
		PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent,
				PendingIntent.FLAG_CANCEL_CURRENT);
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
				System.currentTimeMillis(), 1000 * 60 * 60, pending);
	}

	public void scheduleReminder(Context context) {
		// Set alarm for 30 minutes later
		Intent intent = new Intent(context, notify.class);
		// FLAG_ONE_SHOT lets this pending intent be sent only once.
		PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent,
				PendingIntent.FLAG_ONE_SHOT);
		// 1000 × 60 × 30 = 1,800,000 ms fits in an int before being added to the long current
		// time.
		alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()
				+ 1000 * 60 * 30, pending);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Must be assigned here, before the two scheduling calls at the end of onCreate that use
		// it.
		alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		ImageButton shop = (ImageButton) findViewById(R.id.shop);
		ImageButton zayman = (ImageButton) findViewById(R.id.allzayman);
		ImageButton cost = (ImageButton) findViewById(R.id.cost);
		ImageButton about = (ImageButton) findViewById(R.id.about);
		ImageButton bru = (ImageButton) findViewById(R.id.backupbtn);
		ImageButton search = (ImageButton) findViewById(R.id.search);
		ImageButton list = (ImageButton) findViewById(R.id.list);
		bru.setOnClickListener(new BackupClickListener(this));
		cost.setOnClickListener(new CostClickListener(this));
		shop.setOnClickListener(new ShopClickListener(this));
		zayman.setOnClickListener(new AllZaymanClickListener(this));
		about.setOnClickListener(new AboutClickListener(this));
		search.setOnClickListener(new SearchMenuClickListener(this));
		list.setOnClickListener(new ListMenuClickListener(this));
		DamCartDatabaseHelper dbHelper = new DamCartDatabaseHelper(this);
		dbHelper.openDatabase();
		dbHelper.close();
		db = this.openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE, null);
		// Every CREATE uses if not exists, so running on each launch keeps existing tables and
		// their rows; a column added to this statement would not reach a table that already
		// exists.
		db.execSQL("Create Table if not exists DamCart "
				+ "(_id INTEGER PRIMARY KEY autoincrement, "
				+ "UID nvarchar(50), company nvarchar(50), tavoniNu nvarchar(50), gooshNu nvarchar(50), bodyNu nvarchar(50), feleziNu nvarchar(50), "
				+ "momFm nvarchar(50), father nvarchar(50), mom nvarchar(50), fatherGM nvarchar(50), "
				+ "momGM nvarchar(50), fatherGF nvarchar(50), momGF nvarchar(50), birthD nvarchar(50), birthW nvarchar(50), "
				+ "kholusP nvarchar(50), bimeNu nvarchar(50), bimeD nvarchar(50), class nvarchar(50), percent nvarchar(50), "
				+ "deleteD nvarchar(50), deleteC nvarchar(50), talghihN nvarchar(50), talghihD nvarchar(50), "
				+ "sperm nvarchar(50), expD nvarchar(50), expR nvarchar(50), zayeshP nvarchar(50), "
				+ "zayeshD nvarchar(50), openDays nvarchar(50), zayeshDist nvarchar(50), "
				+ "zaymanSt nvarchar(50), joftSt nvarchar(50), gosaleS nvarchar(50), "
				+ "gosaleF nvarchar(50), gosale1Nu nvarchar(50), gosale1W nvarchar(50), "
				+ "gosale2Nu nvarchar(50), gosale2W nvarchar(50), shirN nvarchar(50), "
				+ "shirD nvarchar(50), shir nvarchar(50), charbiP nvarchar(50), sematicCel nvarchar(50), "
				+ "khoshkD nvarchar(50), shirLast nvarchar(50), disc nvarchar(50), bimariD nvarchar(50), bimariT nvarchar(50), "
				+ "darmanDisc nvarchar(50), zayeshP1 nvarchar(50), zayeshP2 nvarchar(50), alarmtalghih nvarchar(50)"
				+ ",galename nvarchar(50),golnu nvarchar(50),galenu nvarchar(50));");
		db.execSQL("Create Table if not exists Abestan (_id INTEGER PRIMARY KEY);");
		db.execSQL("Create Table if not exists Mosbat (_id INTEGER PRIMARY KEY);");
		db.execSQL("Create Table if not exists CostHistory (_id INTEGER PRIMARY KEY autoincrement,"
				+ "Date nvarchar(50),KhorakCost nvarchar(50),DamCost nvarchar(50),Sarbesar nvarchar(50),"
				+ "TolidSood nvarchar(50),ShirCost nvarchar(50),Cost nvarchar(50));");
		// Keyed by the same _id that KhoshkSearch joins to Fahli._id.
		db.execSQL("Create Table if not exists Khoshk (_id INTEGER PRIMARY KEY, KhoshDate nvarchar(50));");
		// Info is not created in this method, so the table and its row 1 must already exist; on an
		// empty cursor getInt would throw.
		Cursor c1 = db.rawQuery("select IsActive from Info where _id=1 ", null);
		c1.moveToFirst();
		int isActive = c1.getInt(c1.getColumnIndex("IsActive"));
		c1.close();
		if (isActive == 0) {
			showDialog(1);
		}
		// Clears files whose names contain "std" from DamCard/files. A directory that cannot be
		// created or read lists nothing.
		if (NfcTagUtils.isStorageReady(this)) {
			// The same directory that ReadTagActivity passes to CreateKeyMapActivity as the key
			// directory.
			File dir = new File(Environment.getExternalStoragePublicDirectory("/DamCard")
					+ "/files");
			if (!dir.exists()) {
				if (!dir.mkdirs()) {
					Log.e(TAG, "Error while crating '/DamCard/files' directory.");
				}
			}
			File[] allFiles = dir.listFiles();
			if (allFiles != null)
			for (final File f : allFiles) {
				// contains matches anywhere in the name, so any file with "std" inside its name is
				// removed; a failed delete is ignored.
				if (f.getName().contains("std"))
					f.delete();
			}
		}

		// Closed before scheduling, so no database stays open after onCreate.
		db.close();

		scheduleHourlyCheck(this);
		scheduleReminder(this);
	}

	/**
	 * Used only within onCreate, where it is opened and then closed.
	 */
	SQLiteDatabase db;

	@Override
	public void onResume() {
		super.onResume();
		if (active) {
		}
	}

	/**
	 * Only id 1 yields a dialog, the activation dialog inflated from R.layout.dialog; any other id
	 * returns null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		LayoutInflater factory;
		View textEntryView;
		AlertDialog.Builder builder;
		AlertDialog alert;
		switch (id) {
		case 1:
			factory = LayoutInflater.from(this);
			textEntryView = factory.inflate(R.layout.dialog, null);
			builder = new AlertDialog.Builder(this);
			builder.setTitle("فعال سازی");
			builder.setView(textEntryView);
			alert = builder.create();
			dialog = alert;
			break;

		default:
			break;

		}
		return dialog;
	}

	/**
	 * Hands this activity to NfcTagUtils.release on every pause.
	 */
	@Override
	public void onPause() {
		super.onPause();
		NfcTagUtils.release(this);
	}

	/**
	 * Runs before each showing of dialog 1; making it non-cancelable means back cannot dismiss it,
	 * so the user must use Activate, which receives the code field, or Exit.
	 */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case 1:
			AlertDialog alertDialog = (AlertDialog) dialog;
			alertDialog.setCancelable(false);
			Button Activate = (Button) alertDialog.findViewById(R.id.active);
			Button Exit = (Button) alertDialog.findViewById(R.id.exit);
			EditText code = (EditText) alertDialog.findViewById(R.id.code);
			Activate.setOnClickListener(new ActivateClickListener(this,
					code, alertDialog));
			Exit.setOnClickListener(new ExitClickListener(this, alertDialog));
			break;
		default:
			break;
		}
	}

	/**
	 * Offers registration by card or by barcode, each through its own listener; no negative button
	 * is set.
	 */
	public void onShowReadTag(final View view) {
		new AlertDialog.Builder(this)
				.setTitle("ثبت دام")
				.setPositiveButton("ثبت با کارت", new RegisterByCardListener(this)).setNeutralButton("ثبت با بارکد", new RegisterByBarcodeListener(this))
				.show();
	}
}
