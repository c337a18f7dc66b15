/*
 * Yes-button handler for ConfirmViewSecondItemClickListener's dialog. It opens zamanbandi with the
 * BodyNu column of fahlitest_secend's cur, then closes the dialog.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.content.Intent;

class ProceedToScheduleSecondListener implements DialogInterface.OnClickListener {

	final ConfirmViewSecondItemClickListener selectListener;

	ProceedToScheduleSecondListener(
			ConfirmViewSecondItemClickListener selectListener) {
		this.selectListener = selectListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent myintent = new Intent(this.selectListener.activity, zamanbandi.class);
		// cur is not moved here, so BodyNu comes from the row it already holds.
		myintent.putExtra("BodyNu", this.selectListener.activity.cur
				.getString(this.selectListener.activity.cur
						.getColumnIndex("BodyNu")));
		this.selectListener.activity.startActivity(myintent);
		dialog.dismiss();
	}

}
