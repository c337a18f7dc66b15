package com.brareto.damcard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Finishes CreateKeyMapActivity, the same effect as CancelClickListener. As the Exit button of
 * MainActivity's activation dialog it closes the dialog and the app.
 */
class ExitClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
	final Activity activity;
	private AlertDialog dialog;

	ExitClickListener(CreateKeyMapActivity activity) {
		this.activity = activity;
	}

	ExitClickListener(MainActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		activity.finish();
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		activity.finish();
	}
}
