/*
 * Each click starts the talghih activity, handing over the all activity's id field under the extra
 * key ID; nothing else is read or stored.
 */
package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

// Listener that opens the talghih screen for the current ID
	class TalghihClickListener implements View.OnClickListener {
		private final all activity;

		TalghihClickListener(final all activity) {
			this.activity = activity;
		}
		
		public void onClick(View v) {
			Intent talghih = new Intent(activity,talghih.class);
			talghih.putExtra("ID", activity.id);
			activity.startActivity(talghih);
		}
	}
