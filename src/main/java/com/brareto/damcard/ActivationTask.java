package com.brareto.damcard;

import android.app.AlertDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Asks the activation server about a code: GET <server>?code=<code>, the server being the
 * "activation_server" setting. Only an answer of 200 "OK" activates the app (Info.IsActive 1); no
 * server set, no answer or any other answer refuses the code.
 */
class ActivationTask extends AsyncTask<String, Void, Boolean> {
	private final MainActivity activity;
	private final AlertDialog dialog;

	ActivationTask(MainActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	protected Boolean doInBackground(String... code) {
		String server = PreferenceManager.getDefaultSharedPreferences(activity)
				.getString("activation_server", "");
		if (server.equals("")) {
			return false;
		}
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(server + "?code="
					+ URLEncoder.encode(code[0], "UTF-8")).openConnection();
			try {
				return connection.getResponseCode() == 200 && "OK".equals(new BufferedReader(
						new InputStreamReader(connection.getInputStream())).readLine());
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean accepted) {
		if (!accepted) {
			Toast.makeText(activity, "کد فعال سازی پذیرفته نشد", Toast.LENGTH_LONG).show();
			return;
		}
		SQLiteDatabase db = activity.openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE, null);
		db.execSQL("update Info set IsActive=1 where _id=1");
		db.close();
		dialog.dismiss();
		Toast.makeText(activity, "نرم افزار فعال شد", Toast.LENGTH_LONG).show();
	}
}
