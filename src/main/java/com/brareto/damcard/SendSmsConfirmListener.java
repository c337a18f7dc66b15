/*
 * Sends the SMS prepared by SendSmsListener once the user confirms. It reads the recipient,
 * message and SmsManager from the shared SabtBarcode fields and reports the outcome in a long
 * toast.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.widget.Toast;

import java.util.ArrayList;

class SendSmsConfirmListener implements DialogInterface.OnClickListener {
    final SendSmsListener owner;

    SendSmsConfirmListener(SendSmsListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            ArrayList<String> mSMSMessage = owner.activity.smsManager.divideMessage(owner.activity.pendingMessage);
            // The text is split into SMS-sized parts. With null sent and delivery intents there is
            // no report back, so success here means only that the call did not throw.
            owner.activity.smsManager.sendMultipartTextMessage(
                    owner.activity.smsRecipient, null, mSMSMessage,
                    null, null);
            Toast toast = Toast.makeText(
                    owner.activity.getApplicationContext(),
                    "ارسال با موفقیت انجام شد",
                    Toast.LENGTH_LONG);
            toast.show();
        } catch (Exception e) {
            // Any exception, for example the platform rejecting an empty recipient number, shows a
            // retry message instead.
            Toast toast = Toast.makeText(
                    owner.activity.getApplicationContext(),
                    "لطفا مجددا تلاش کنید",
                    Toast.LENGTH_LONG);
            toast.show();
            e.printStackTrace();
        }
    }
}
