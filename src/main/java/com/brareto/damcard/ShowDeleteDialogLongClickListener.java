/*
 * Long-press handler on the list activity that opens dialog 1, the same dialog id that
 * DeleteDamCartClickListener and DismissDialogClickListener dismiss.
 */
package com.brareto.damcard;

import android.view.View;
import android.widget.AdapterView;

class ShowDeleteDialogLongClickListener implements AdapterView.OnItemLongClickListener {
	
	final list activity;
	
	ShowDeleteDialogLongClickListener(list activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		this.activity.showDialog(1);
		// Returning false reports the long click as not consumed.
		return false;
	}

}
