package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * Asks for confirmation before drying the tapped animal. The yes/no listeners receive this
 * listener, not the activity.
 */
class AbestanItemClickListener implements AdapterView.OnItemClickListener {
	final AbestanSearch activity;

	AbestanItemClickListener(AbestanSearch activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);

		builder.setMessage("آیا این دام را خشک می کنید؟");

		builder.setPositiveButton("بلی", new ConfirmDryClickListener(this));
		builder.setNegativeButton("خیر", new CancelDryClickListener(this));

		builder.show();
	}
}
