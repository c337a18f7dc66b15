/*
 * Button handler in CostMenu that opens the HazineTolidKol cost-calculation screen.
 */
package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

class OpenCostClickListener implements View.OnClickListener {
	final CostMenu activity;

	OpenCostClickListener(CostMenu activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity, HazineTolidKol.class));
	}
}
