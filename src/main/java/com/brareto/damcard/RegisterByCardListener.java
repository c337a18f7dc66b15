package com.brareto.damcard;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * "ثبت با کارت" button of the register dialog: opens ReadTagActivity.
 */
class RegisterByCardListener implements DialogInterface.OnClickListener {
    final MainActivity menu;

    RegisterByCardListener(MainActivity menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.menu.startActivity(new Intent(this.menu, ReadTagActivity.class));
    }
}
