package com.brareto.damcard;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * OK button of the no-connection dialog; opens the system wireless settings from the sendmail
 * activity.
 */
class OpenWirelessSettingsListener implements DialogInterface.OnClickListener {
    final SendEmailClickListener2 owner;

    OpenWirelessSettingsListener(SendEmailClickListener2 sendEmailClickListener2) {
        this.owner = sendEmailClickListener2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        this.owner.owner.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
    }
}
