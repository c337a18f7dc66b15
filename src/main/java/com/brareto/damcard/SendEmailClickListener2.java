/*
 * Before emailing, checks for a connected active network. Without one, it shows a non-cancelable
 * dialog whose OK button opens wireless settings. Otherwise it starts SendMailTask.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;

class SendEmailClickListener2 implements View.OnClickListener {
    final EditText emailInput;
    final sendmail owner;

    SendEmailClickListener2(sendmail owner, EditText emailInput) {
        this.owner = owner;
        this.emailInput = emailInput;
    }

    @Override
    public void onClick(View v) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.owner.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so null is treated the same
        // as disconnected.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.owner);
            builder.setCancelable(false);
            builder.setMessage("برای ارسال ایمیل ابتدا به اینترنت متصل شوید");
            builder.setPositiveButton("OK", new OpenWirelessSettingsListener(this));
            builder.show();
            return;
        }
        // Task arguments are, in order, the trimmed recipient address, the owner's message and the
        // owner's body.
        new SendMailTask(this.owner).execute(new String[]{this.emailInput.getText().toString().trim(), this.owner.message, this.owner.body});
    }
}
