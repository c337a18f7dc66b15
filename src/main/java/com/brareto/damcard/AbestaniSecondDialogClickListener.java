/*
 * Click handler that has the AbestaniList given at construction show its dialog with id 2.
 */
package com.brareto.damcard;

import android.view.View;

class AbestaniSecondDialogClickListener implements View.OnClickListener {

	final  AbestaniList activity;
	AbestaniSecondDialogClickListener(AbestaniList act){
		this.activity = act;
	}
	@Override
	public void onClick(View v) {
		activity.showDialog(2);
	}

}
