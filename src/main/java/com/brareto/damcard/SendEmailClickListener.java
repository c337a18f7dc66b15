package com.brareto.damcard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;

/**
 * E-mail button of SabtBarcode: mails the form to the address typed, as sendmail's
 * SendEmailClickListener2 does for a card. With no network it offers the wireless settings.
 */
class SendEmailClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    final SabtBarcode owner;

    SendEmailClickListener(SabtBarcode owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.owner.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.owner);
            builder.setCancelable(false);
            builder.setMessage("برای ارسال ایمیل ابتدا به اینترنت متصل شوید");
            builder.setPositiveButton("OK", this);
            builder.show();
            return;
        }
        String report = "شماره ثبت: " + owner.registrationInput.getText().toString().trim() + "\n"
                + "نام گله: " + owner.galeNameInput.getText().toString().trim() + "\n"
                + "شماره گله: " + owner.galeNumberInput.getText().toString().trim() + "\n"
                + "نام گل: " + owner.golNumberInput.getText().toString().trim() + "\n"
                + "شماره گوش: " + owner.earTagInput.getText().toString().trim() + "\n"
                + "شماره بدن: " + owner.bodyNumberInput.getText().toString().trim() + "\n"
                + "پدر: " + owner.fatherInput.getText().toString().trim() + "\n"
                + "تاریخ تولد: " + owner.birthDateInput.getText().toString().trim() + "\n"
                + "وزن تولد: " + owner.birthWeightInput.getText().toString().trim() + "\n"
                + "درصد خلوص: " + owner.kholosInput.getText().toString().trim() + "\n";
        new SendMailTask(this.owner).execute(new String[]{this.owner.emailInput.getText().toString().trim(),
                report, owner.bodyNumberInput.getText().toString().trim()});
    }

    /** OK of the no-connection dialog: opens the wireless settings. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
