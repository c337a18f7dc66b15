package com.brareto.damcard;

import android.content.DialogInterface;

class RestoreCancelListener implements DialogInterface.OnClickListener {
		private final RestoreClickListener activity;

		RestoreCancelListener(final RestoreClickListener activity) {
			this.activity = activity;
		}
		
		public void onClick(DialogInterface dialog, int which) {
	 			// Cancel
	 			dialog.dismiss();
	 		}
		 
	 }
