/*
 * Dismisses the order confirmation dialog without sending, leaving the shop owner's message and
 * SMS state unchanged.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class CancelOrderListener implements DialogInterface.OnClickListener {
    final SendOrderClickListener owner;

    CancelOrderListener(SendOrderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
