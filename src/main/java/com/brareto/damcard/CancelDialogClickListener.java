/*
 * Negative button of the delete confirmation: it only dismisses the dialog, so nothing is deleted.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
	final ConfirmDeleteClickListener parent;

	CancelDialogClickListener(ConfirmDeleteClickListener parent) {
		this.parent = parent;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
