/*
 * Builds an SMS summary of the animal form and asks before sending it. A click stores the
 * SmsManager, the trimmed recipient from smsNumberInput and the message text on the SabtBarcode
 * activity. It then shows a dialog whose send button runs SendSmsConfirmListener, which reads
 * those three fields, so they must be set before the dialog appears.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.telephony.SmsManager;
import android.view.View;

class SendSmsListener implements View.OnClickListener {
    final SabtBarcode activity;

    SendSmsListener(SabtBarcode p) {
        activity = p;
    }

    public void onClick(View v) {
        activity.smsManager = SmsManager.getDefault();
        // The message is reset on every click so a second press does not append to the previous
        // one.
        activity.pendingMessage = "";
        activity.smsRecipient = activity.smsNumberInput.getText()
                .toString().trim();
        // Each field is written as "/" plus a label, then the trimmed value and "/". For example,
        // registration 123 yields "/<label>123/", and consecutive fields meet as "//". Empty boxes
        // still add their label.
        activity.pendingMessage += "/شماره ثبت";
        activity.pendingMessage += activity.registrationInput
                .getText().toString().trim() + "/";
        activity.pendingMessage += "/نام گله";
        activity.pendingMessage += activity.galeNameInput
                .getText().toString().trim() + "/";
        activity.pendingMessage += "/شماره گله";
        activity.pendingMessage += activity.galeNumberInput
                .getText().toString().trim() + "/";
        activity.pendingMessage += "/نام گل";
        activity.pendingMessage += activity.golNumberInput
                .getText().toString().trim() + "/";
        activity.pendingMessage += "/شماره گوش";
        activity.pendingMessage += activity.earTagInput
                .getText().toString().trim() + "/";
        activity.pendingMessage += "/شماره بدن";
        activity.pendingMessage += activity.bodyNumberInput
                .getText().toString().trim() + "/";
        activity.pendingMessage += "/پدر";
        activity.pendingMessage += activity.fatherInput
                .getText().toString().trim() + "/";
        activity.pendingMessage += "/تاریخ تولد";
        activity.pendingMessage += activity.birthDateInput
                .getText().toString().trim() + "/";
        activity.pendingMessage += "/وزن تولد";
        activity.pendingMessage += activity.birthWeightInput
                .getText().toString().trim() + "/";
        activity.pendingMessage += "/درصد خلوص";
        activity.pendingMessage += activity.kholosInput
                .getText().toString().trim() + "/";
        if (!activity.pendingMessage.equals("")) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                    activity);

            // set dialog message
            alertDialogBuilder
                    .setMessage(
                            "این پیامک از طریق پیامک ارسال می شود")
                    .setPositiveButton("ارسال", new SendSmsConfirmListener(this))
                    .setNegativeButton("انصراف", new SendSmsCancelListener(this));

            // The dialog is shown only after every field has been read, so edits made while it is
            // open are not in the message sent.
            AlertDialog alertDialog = alertDialogBuilder.create();
            // show alert
            alertDialog.show();
        }

    }
}
