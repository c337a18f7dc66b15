/*
 * Each click starts the darman activity, passing the all activity's id field under the extra key
 * ID; no other state is kept.
 */
package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

// Listener that opens the darman screen for the current ID
	class DarmanClickListener implements View.OnClickListener {
		private final all activity;

		DarmanClickListener(final all activity) {
			this.activity = activity;
		}
		
		public void onClick(View v) {
			Intent darman = new Intent(activity,darman.class);
			darman.putExtra("ID", activity.id);
			activity.startActivity(darman);
		}
	}
