/*
 * Negative-button handler of the restore prompt; it only dismisses the dialog and leaves the
 * current database as it is.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class RestoreCancelListener implements DialogInterface.OnClickListener {
		private final RestoreClickListener listener;

		RestoreCancelListener(final RestoreClickListener listener) {
			this.listener = listener;
		}
		
		public void onClick(DialogInterface dialog, int which) {
	 			// Cancel
	 			dialog.dismiss();
	 		}
		 
	 }
