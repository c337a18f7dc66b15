/*
 * Yes-button handler for ConfirmViewListItemClickListener's dialog. It opens zamanbandi with the
 * BodyNu of the row that was tapped, then closes the dialog.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.content.Intent;

class ProceedToScheduleListItemListener implements
		DialogInterface.OnClickListener {

	final ConfirmViewListItemClickListener selectListener;

	ProceedToScheduleListItemListener(ConfirmViewListItemClickListener selectListener) {
		this.selectListener = selectListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Moving to the stored position first makes BodyNu come from the tapped row rather than
		// from the cursor's current row.
		this.selectListener.activity.cursor.moveToPosition(this.selectListener.position);
		Intent myintent = new Intent(this.selectListener.activity, zamanbandi.class);
		myintent.putExtra("BodyNu", this.selectListener.activity.cursor
				.getString(this.selectListener.activity.cursor
						.getColumnIndex("BodyNu")));
		this.selectListener.activity.startActivity(myintent);
		dialog.dismiss();
	}

}
