/*
 * Each click starts the khoshk activity, handing over the all activity's id field under the extra
 * key ID; nothing else is read or stored.
 */
package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

// Listener that opens the khoshk screen for the current ID
	class KhoshkClickListener implements View.OnClickListener {
		private final all activity;

		KhoshkClickListener(final all activity) {
			this.activity = activity;
		}
		
		public void onClick(View v) {
			Intent khoshk = new Intent(activity,khoshk.class);
			khoshk.putExtra("ID", activity.id);
			activity.startActivity(khoshk);
		}
	}
