/*
 * Button handler that dismisses the AlertDialog passed in and does nothing else. The stored
 * KhoshkDamList reference is never read.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final KhoshkDamList list;
    private final AlertDialog dialog;

    DialogDismissListener (KhoshkDamList fact, AlertDialog incomingDialog)
    {
        list = fact;
        dialog = incomingDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
