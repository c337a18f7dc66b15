/*
 * Asks before restoring. Each click shows a two-button prompt whose positive button runs
 * RestoreConfirmListener and whose negative button runs RestoreCancelListener. Both are handed
 * this listener and reach the backup activity through its package-visible activity field.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;

class RestoreClickListener implements View.OnClickListener {
		final backup activity;
	
		RestoreClickListener(final backup activity) {
			this.activity = activity;
		}
		
		public void onClick(View view) {
	 		AlertDialog.Builder dialog1 = new AlertDialog.Builder(activity);
	 		dialog1.setMessage("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0632 \u0631\u0648\u06cc \u0641\u0627\u06cc\u0644 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646 \u0628\u0627\u0632\u06cc\u0627\u0628\u06cc \u0634\u0648\u062f\u061f");
	 		dialog1.setPositiveButton("\u0628\u0644\u06cc", new RestoreConfirmListener(this));
	 		dialog1.setNegativeButton("\u062e\u06cc\u0631", new RestoreCancelListener(this));
	 		dialog1.show();
		}

		
	}
