package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * Asks whether to mark the record Khoshk; yes adds a Khoshk date, no only dismisses.
 */
class AbestaniItemClickListener implements AdapterView.OnItemClickListener {

	final  AbestaniList activity;
	AbestaniItemClickListener(AbestaniList act){
		this.activity = act;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	
		   AlertDialog.Builder alertbox = new AlertDialog.Builder(activity);
		   
		    alertbox.setMessage("آیا این دام را خشک می کنید؟");
		    // The confirm handler reads the row activity.c is on, not the tapped position.
		    alertbox.setPositiveButton("بلی", new KhoshkConfirmClickListener(this));
		    
		    alertbox.setNegativeButton("خیر", new DialogCancelClickListener(this));
		    
		    alertbox.show();
	}

}
