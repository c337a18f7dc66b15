package com.brareto.damcard;

import android.telephony.SmsManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * Part of the phone stand-in: the phone's SMS service. The phone has one SIM, subscription 1,
 * through which messages go; Robolectric has no SMS service to ask which SIM that is.
 * (Robolectric's own shadow records the messages sent.)
 */
@Implements(SmsManager.class)
public class SmsServiceShadow extends ShadowSmsManager {

	/**
	 * Always 1, while Android gives this manager's own or the default subscription.
	 */
	@Implementation
	protected int getSubscriptionId() {
		return 1;
	}
}
