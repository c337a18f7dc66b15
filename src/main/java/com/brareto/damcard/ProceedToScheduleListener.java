/*
 * Yes-button handler for ConfirmViewItemClickListener's dialog. It opens zamanbandi with the
 * BodyNu column of fahlitest_first's cur, then closes the dialog.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.content.Intent;

class ProceedToScheduleListener implements DialogInterface.OnClickListener {

	final ConfirmViewItemClickListener selectListener;

	ProceedToScheduleListener(ConfirmViewItemClickListener selectListener) {
		this.selectListener = selectListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent myintent = new Intent(this.selectListener.activity, zamanbandi.class);
		// cur is read at its current row, because no position is passed on from the item click.
		myintent.putExtra("BodyNu", this.selectListener.activity.cur
				.getString(this.selectListener.activity.cur
						.getColumnIndex("BodyNu")));
		this.selectListener.activity.startActivity(myintent);
		dialog.dismiss();
	}

}
