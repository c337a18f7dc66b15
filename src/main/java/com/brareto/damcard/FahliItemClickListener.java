/*
 * Item-click handler on the fahlidam list that shows a two-button result dialog. Positive runs
 * DeleteRecordConfirmListener and negative runs DeleteFahliConfirmListener. Neither uses the
 * tapped position; both act on the row the activity's cursor is already on.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class FahliItemClickListener implements AdapterView.OnItemClickListener {

	final fahlidam activity;

	FahliItemClickListener(fahlidam activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		AlertDialog.Builder adb = new AlertDialog.Builder(this.activity);
		adb.setMessage("نتیجه آزمایش را انتخاب کنید");
		adb.setPositiveButton("مثبت", new DeleteRecordConfirmListener(this));
		adb.setNegativeButton("منفی", new DeleteFahliConfirmListener(this));
		adb.show();
	}


}
