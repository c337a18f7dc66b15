/*
 * Click handler that closes dialog 1 of the list activity, the dialog that
 * ShowDeleteDialogLongClickListener opens.
 */
package com.brareto.damcard;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

	final list activity;

	DismissDialogClickListener(list activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dismissDialog(1);
	}
}
