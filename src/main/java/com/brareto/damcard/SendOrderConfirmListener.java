/*
 * Sends the shop owner's prepared order text by SMS to its phoneNumber when the order dialog is
 * confirmed, and reports the outcome with a toast.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.widget.Toast;

import java.util.ArrayList;

class SendOrderConfirmListener implements DialogInterface.OnClickListener {
    final SendOrderClickListener owner;

    SendOrderConfirmListener(SendOrderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // divideMessage splits text longer than one SMS into parts for
            // sendMultipartTextMessage. With null sent and delivery intents, the success toast
            // only means no exception was thrown.
            ArrayList<String> parts = this.owner.owner.smsManager.divideMessage(this.owner.owner.message);
            this.owner.owner.smsManager.sendMultipartTextMessage(this.owner.owner.phoneNumber, null, parts, null, null);
            Toast.makeText(this.owner.owner.getApplicationContext(), "سفارش با موفقیت ارسال شد", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(this.owner.owner.getApplicationContext(), "سفارش ارسال نشد. لطفا مجددا تلاش کنید", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
