/*
 * Asks before deleting photo 3. Each click shows a two-button dialog: the positive button runs
 * DeletePhoto3ConfirmListener and the negative button runs DeletePhoto3CancelListener. Both get
 * this listener, so they reach the capture activity through its package-visible activity field.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;

class DeletePhoto3ClickListener implements View.OnClickListener {
		final capture activity;

		DeletePhoto3ClickListener(final capture activity) {
			this.activity = activity;
		}
		
		public void onClick(View v) {
			AlertDialog.Builder dialog1 = new AlertDialog.Builder(activity);
	    	dialog1.setMessage("\u0639\u06a9\u0633 \u06f3 \u062d\u0630\u0641 \u0634\u0648\u062f\u061f");
	    	dialog1.setPositiveButton("\u062d\u0630\u0641 \u0639\u06a9\u0633", new DeletePhoto3ConfirmListener(this));
	    	dialog1.setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", new DeletePhoto3CancelListener(this));
	    	dialog1.show();
		}
	}
