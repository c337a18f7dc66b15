package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Activate button of the activation dialog. An empty code is asked for again; any other code goes
 * to the activation server, and only the server's yes activates the app (ActivationTask).
 */
class ActivateClickListener implements View.OnClickListener {
	final MainActivity activity;
	private final EditText code;
	private final AlertDialog dialog;

	ActivateClickListener(MainActivity activity, EditText code, AlertDialog dialog) {
		this.activity = activity;
		this.code = code;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		String text = code.getText().toString().trim();
		if (text.equals("")) {
			Toast.makeText(activity, "کد فعال سازی را وارد کنید", Toast.LENGTH_LONG).show();
			return;
		}
		new ActivationTask(activity, dialog).execute(text);
	}
}
