package com.brareto.damcard;

import android.content.DialogInterface;

/**
 * Negative button of the SMS dialog; only dismisses, so nothing is sent.
 */
class SendSmsCancelListener implements DialogInterface.OnClickListener {
    final SendSmsListener owner;

    SendSmsCancelListener(SendSmsListener sendSmsListener) {
        this.owner = sendSmsListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
