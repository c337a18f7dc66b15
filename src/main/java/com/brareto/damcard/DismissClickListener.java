/*
 * Dialog button handler whose only action is dismissing the dialog it was pressed in, changing no
 * data.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class DismissClickListener implements android.content.DialogInterface.OnClickListener {
	final DryDamClickListener host;

	DismissClickListener(DryDamClickListener host) {
		this.host = host;
		}

		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}

}
