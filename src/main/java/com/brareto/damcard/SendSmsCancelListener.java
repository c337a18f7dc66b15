package com.brareto.damcard;

import android.content.DialogInterface;

/**
 * Negative button of the SMS dialog; only dismisses, so nothing is sent.
 */
class SendSmsCancelListener implements DialogInterface.OnClickListener {
    final SendSmsListener owner;

    SendSmsCancelListener(SendSmsListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
