package com.brareto.damcard;

import android.app.Activity;
import android.content.Intent;

/**
 * Forwards new intents, pause and resume to NfcTagUtils after the super calls; subclasses overriding
 * these must call super to keep that.
 */
public abstract class BaseSessionActivity extends Activity {
	@Override
	public void onNewIntent(Intent intent) {
		NfcTagUtils.handleNewIntent(intent,this);
	}

	@Override
	public void onPause() {
		super.onPause();
		NfcTagUtils.release(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		NfcTagUtils.onActivityResumed(this);
	}
}
