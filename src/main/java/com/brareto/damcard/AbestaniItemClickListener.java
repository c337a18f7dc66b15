package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * Asks whether to mark the record Khoshk; yes adds a Khoshk date, no only dismisses.
 */
class AbestaniItemClickListener implements AdapterView.OnItemClickListener {

	final  AbestaniList activity;
	/** The row tapped, which the dialog's buttons act on. */
	int position;
	AbestaniItemClickListener(AbestaniList act){
		this.activity = act;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		this.position = position;
	
		   AlertDialog.Builder alertbox = new AlertDialog.Builder(activity);
		   
		    alertbox.setMessage("آیا این دام را خشک می کنید؟");
		    // The confirm handler reads the row the cursor is on: the one tapped.
		    alertbox.setPositiveButton("بلی", new KhoshkConfirmClickListener(this));
		    
		    alertbox.setNegativeButton("خیر", new DialogCancelClickListener(this));
		    
		    alertbox.show();
	}

}
