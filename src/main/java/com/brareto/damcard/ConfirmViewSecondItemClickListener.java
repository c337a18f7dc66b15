/*
 * Item-click handler on the fahlitest_secend screen that shows a yes/no dialog. Yes runs
 * ProceedToScheduleSecondListener and no runs DismissSecondConfirmListener, and each is given this
 * listener.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class ConfirmViewSecondItemClickListener implements AdapterView.OnItemClickListener {

	final fahlitest_secend activity;

	ConfirmViewSecondItemClickListener(fahlitest_secend activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> a, View v, int position, long id) {
		// The tapped position is not kept, so the yes handler reads cur at its current row.
		AlertDialog.Builder adb = new AlertDialog.Builder(this.activity);
        adb.setMessage("دام مورد نظر تلقیح شده است؟");
        adb.setPositiveButton("بلی", new ProceedToScheduleSecondListener(this));
        adb.setNegativeButton("خیر", new DismissSecondConfirmListener(this));
        adb.show();	
	}


}
