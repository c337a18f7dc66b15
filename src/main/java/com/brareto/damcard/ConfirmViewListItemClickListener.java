/*
 * Item-click handler on the listfahli screen that shows a yes/no dialog. Yes runs
 * ProceedToScheduleListItemListener and no runs DismissListItemConfirmListener, and both reach the
 * activity and the tapped row through this listener.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class ConfirmViewListItemClickListener implements AdapterView.OnItemClickListener {

	final listfahli activity;
	/** The row tapped, which the dialog's buttons act on. */
	int position;

	ConfirmViewListItemClickListener(listfahli activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> a, View v, int position, long id) {
		// Stored before the dialog opens, because the yes handler runs later and moves the cursor
		// to this row.
		this.position = position;
		AlertDialog.Builder adb = new AlertDialog.Builder(this.activity);
        adb.setMessage("دام مورد نظر تلقیح شده است؟");
        adb.setPositiveButton("بلی", new ProceedToScheduleListItemListener(this));
        adb.setNegativeButton("خیر", new DismissListItemConfirmListener(this));
        adb.show();
	}
}
