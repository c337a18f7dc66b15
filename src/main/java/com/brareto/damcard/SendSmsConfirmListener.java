package com.brareto.damcard;

import android.content.DialogInterface;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Sends the pending message once the user confirms.
 */
class SendSmsConfirmListener implements DialogInterface.OnClickListener {
    final SendSmsListener p;

    SendSmsConfirmListener(SendSmsListener o) {
        p = o;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // divideMessage splits text longer than one SMS into parts, which go out as one
            // multipart message.
            ArrayList<String> mSMSMessage = p.activity.smsManager.divideMessage(p.activity.pendingMessage);
            p.activity.smsManager.sendMultipartTextMessage(
                    p.activity.scanResult, null, mSMSMessage,
                    null, null);
            // Success only means the send call returned without an exception. No sent or delivery
            // intents are passed, so delivery is not confirmed.
            Toast toast = Toast.makeText(
                    p.activity.getApplicationContext(),
                    "ارسال با موفقیت انجام شد",
                    Toast.LENGTH_LONG);
            toast.show();
        } catch (Exception e) {
            Toast toast = Toast.makeText(
                    p.activity.getApplicationContext(),
                    "لطفا مجددا تلاش کنید",
                    Toast.LENGTH_LONG);
            toast.show();
            e.printStackTrace();
        }
    }
}
