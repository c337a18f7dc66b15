package com.brareto.damcard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Scan button: asks the barcode scanner app for a scan; SabtBarcode.onActivityResult puts its
 * SCAN_RESULT into the registration number.
 */
class BarcodeClickListener implements View.OnClickListener {
    final SabtBarcode activity;

    BarcodeClickListener(SabtBarcode activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"),
                    SabtBarcode.scanRequestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "برنامه بارکدخوان نصب نیست", Toast.LENGTH_LONG).show();
        }
    }
}
