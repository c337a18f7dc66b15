package com.brareto.damcard;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Button;

/**
 * Backup screen: copies the database to DamCard/DamCardBC on external storage, or back.
 */
public class backup extends Activity {
	SQLiteDatabase database;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.backup);
		((Button) findViewById(R.id.backup)).setOnClickListener(new BackupClickListener2(this));
		((Button) findViewById(R.id.restore)).setOnClickListener(new RestoreClickListener(this));
	}
}
