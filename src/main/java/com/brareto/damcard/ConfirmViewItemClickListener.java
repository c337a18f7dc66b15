/*
 * Item-click handler on the fahlitest_first screen that asks a yes/no question in an alert dialog.
 * Yes hands control to ProceedToScheduleListener and no to DismissConfirmListener; both receive
 * this listener so they can reach the activity.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class ConfirmViewItemClickListener implements AdapterView.OnItemClickListener {

	final fahlitest_first activity;

	ConfirmViewItemClickListener(fahlitest_first activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> a, View v, int position, long id) {
		// The tapped position is not passed on, so the yes handler reads the activity's cur at
		// whatever row it already holds.
		AlertDialog.Builder adb = new AlertDialog.Builder(this.activity);
        adb.setMessage("دام مورد نظر تلقیح شده است؟");
        adb.setPositiveButton("بلی", new ProceedToScheduleListener(this));
        adb.setNegativeButton("خیر", new DismissConfirmListener(this));
        adb.show();
	}


}
