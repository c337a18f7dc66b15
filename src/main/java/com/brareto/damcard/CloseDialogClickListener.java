/*
 * View click handler that dismisses the AlertDialog passed to its constructor, leaving the owning
 * list screen open.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;

class CloseDialogClickListener implements android.view.View.OnClickListener {
	final AbestaniList parent;
	private final AlertDialog dialog;

	CloseDialogClickListener(AbestaniList parent, AlertDialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
