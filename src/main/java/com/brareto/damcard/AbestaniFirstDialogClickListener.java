/*
 * Click handler that has the AbestaniList given at construction show its dialog with id 1.
 */
package com.brareto.damcard;

import android.view.View;

class AbestaniFirstDialogClickListener implements View.OnClickListener {

	final  AbestaniList activity;
	AbestaniFirstDialogClickListener(AbestaniList act){
		this.activity = act;
	}
	@Override
	public void onClick(View v) {
		activity.showDialog(1);
	}

}
