/*
 * Each click starts the sendmail activity with the all activity's id field passed under the extra
 * key ID; no other state is kept.
 */
package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

// listener send mail method
	class SendmailClickListener implements View.OnClickListener {
		private final all activity;
		
		SendmailClickListener(final all activity) {
			this.activity = activity;
		}

		public void onClick(View v) {
			Intent sendmail = new Intent(activity,sendmail.class);
			sendmail.putExtra("ID", activity.id);
			activity.startActivity(sendmail);			
		}
	};
