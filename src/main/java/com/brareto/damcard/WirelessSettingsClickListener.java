/*
 * Dialog button handler that opens the system wireless settings screen, started from the owner of
 * the SendEmailClickListener2 it was created with. The which argument is ignored, so any button it
 * serves behaves the same.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class WirelessSettingsClickListener implements DialogInterface.OnClickListener {
    final SendEmailClickListener2 parentClickListener;

    WirelessSettingsClickListener(SendEmailClickListener2 parentClickListener) {
        this.parentClickListener = parentClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        parentClickListener.owner.startActivity(intent);
    }
}
