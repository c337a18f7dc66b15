/*
 * Negative button of the question FahliFirstItemClickListener asks. It only closes the dialog: no
 * row changes and nothing opens.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class FahliFirstCancelListener implements DialogInterface.OnClickListener {

    final FahliFirstItemClickListener outer;

    FahliFirstCancelListener(FahliFirstItemClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
