package com.brareto.damcard;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * "ثبت با بارکد" button of the register dialog: opens SabtBarcode.
 */
class RegisterByBarcodeListener implements DialogInterface.OnClickListener {
    final MainActivity menu;

    RegisterByBarcodeListener(MainActivity menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.menu.startActivity(new Intent(this.menu, SabtBarcode.class));
    }
}
