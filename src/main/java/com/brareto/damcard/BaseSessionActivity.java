package com.brareto.damcard;

import android.app.Activity;
import android.content.Intent;

/**
 * Forwards new intents, pause and resume to Utils after the super calls; subclasses overriding
 * these must call super to keep that.
 */
public abstract class BaseSessionActivity extends Activity {
	@Override
	public void onNewIntent(Intent intent) {
		Utils.handleNewIntent(intent,this);
	}

	@Override
	public void onPause() {
		super.onPause();
		Utils.onActivityPaused(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		Utils.onActivityResumed(this);
	}
}
