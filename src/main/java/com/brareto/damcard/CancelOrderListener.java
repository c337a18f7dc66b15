package com.brareto.damcard;

import android.content.DialogInterface;

/**
 * Negative button of the order dialog; only dismisses, so nothing is sent.
 */
class CancelOrderListener implements DialogInterface.OnClickListener {
    final SendOrderClickListener owner;

    CancelOrderListener(SendOrderClickListener sendOrderClickListener) {
        this.owner = sendOrderClickListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
