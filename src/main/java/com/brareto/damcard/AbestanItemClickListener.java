/*
 * Shows a two-button dialog for the tapped row of the AbestanSearch list. The Khoshk listeners
 * handle the buttons.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class AbestanItemClickListener implements AdapterView.OnItemClickListener {
	final AbestanSearch list;
	/** The row tapped, which the dialog's buttons act on. */
	int position;

	AbestanItemClickListener(AbestanSearch activity) {
		this.list = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row is stored before the dialog opens so that the button listeners, which get only
		// this object, can read it later.
		this.position = position;
		AlertDialog.Builder builder = new AlertDialog.Builder(list);

		builder.setMessage("آیا این دام را خشک می کنید؟");

		builder.setPositiveButton("بلی", new KhoshkInsertListener(this));
		builder.setNegativeButton("خیر", new KhoshkCancelListener(this));

		builder.show();
	}
}
