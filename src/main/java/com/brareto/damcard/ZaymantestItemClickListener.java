/*
 * Item-click listener for the zaymantest list. It stores the tapped index in position and opens a
 * two-button dialog. ZaymantestAddClickListener on the positive button and
 * ZaymantestDeleteClickListener on the negative button read that index to choose the row.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class ZaymantestItemClickListener implements AdapterView.OnItemClickListener {
	final zaymantest activity;
	/** The row tapped, which the dialog's buttons act on. */
	int position;

	ZaymantestItemClickListener(zaymantest activity) {
			this.activity = activity;
		}

		public void onItemClick(AdapterView parent, View v, int index, long i) {
			// Set before the dialog is shown, because the button handlers run later and see the
			// row only through this field.
			this.position = index;

			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage("\u0646\u062a\u06cc\u062c\u0647 \u0622\u0632\u0645\u0627\u06cc\u0634 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
			
			builder.setPositiveButton("\u0645\u062b\u0628\u062a", new ZaymantestAddClickListener(this));
	        
	        builder.setNegativeButton("\u0645\u0646\u0641\u06cc", new ZaymantestDeleteClickListener(this));  	        
	        builder.show();
		}
}
