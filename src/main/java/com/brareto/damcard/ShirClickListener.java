/*
 * Each click starts the shir activity with the all activity's id field under the extra key ID; the
 * listener holds only that activity.
 */
package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

// Listener that opens the shir screen for the current ID
	class ShirClickListener implements View.OnClickListener {
		private final all activity;

		ShirClickListener(final all activity) {
			this.activity = activity;
		}
		
		public void onClick(View v) {
			Intent shir = new Intent(activity,shir.class);
			shir.putExtra("ID", activity.id);
			activity.startActivity(shir);
		}
	}
