/*
 * Each click starts the zayesh activity, handing over the all activity's id field under the extra
 * key ID; nothing else is read or kept.
 */
package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

// Listener that opens the zayesh screen for the current ID
	class ZayeshClickListener implements View.OnClickListener {
		private final all activity;

		ZayeshClickListener(final all activity) {
			this.activity = activity;
		}
		
		public void onClick(View v) {
			Intent zayesh = new Intent(activity,zayesh.class);
			zayesh.putExtra("ID", activity.id);
			activity.startActivity(zayesh);
		}
	}
