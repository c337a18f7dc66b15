/*
 * Click handler that fills a text view with a per-count share computed from two entered whole
 * numbers, or with a message when the sarbesar activity's isActive flag is 0.
 */
package com.brareto.damcard;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

class CalculateShareClickListener implements View.OnClickListener {

	final sarbesar activity;
	final TextView shareView;
	final EditText shirCost;
	final EditText meziz;

	CalculateShareClickListener(sarbesar activity,TextView shareView,EditText shirCost,
			EditText meziz) {
		this.activity = activity;
		this.shareView = shareView;
		this.shirCost = shirCost;
		this.meziz = meziz;
	}

	@Override
	public void onClick(View v) {
		// With isActive 0 the view shows a message instead of a number.
		if (this.activity.isActive == 0) {
			this.shareView.setText("برای محاسبه نرم افزار خود را فعال کنید");
		} else {
			// Both fields must be non-blank after trimming; if either is blank the view is left
			// unchanged.
			if (!this.shirCost.getText().toString().trim().equals("") && !this.meziz.getText().toString().trim().equals("")) {
				// Only whole numbers parse, so text such as 12.5 makes parseInt throw; the int
				// then widens to float.
				float shir = Integer.parseInt(this.shirCost.getText().toString().trim());
				// Cost plus a quarter, divided by the count
				float share = (float) (shir * 0.25 + shir) / Integer.parseInt(this.meziz.getText().toString().trim());
				// For example, 100 and 4 give 125.0 / 4 = 31.25, and a count of 0 gives Infinity
				// because the division is done in floating point.
				this.shareView.setText(String.valueOf(share));
			}
		}
	}


}
