/*
 * When the no-connection dialog's button is clicked, opens the system wireless settings screen
 * from the sendmail activity, reached through SendEmailClickListener2's owner.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenWirelessSettingsListener implements DialogInterface.OnClickListener {
    final SendEmailClickListener2 owner;

    OpenWirelessSettingsListener(SendEmailClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.owner.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
