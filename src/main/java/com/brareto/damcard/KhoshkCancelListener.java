package com.brareto.damcard;

import android.content.DialogInterface;

/**
 * "No" of the dry-off question in AbestanSearch: only closes the dialog.
 */
class KhoshkCancelListener implements DialogInterface.OnClickListener {

    final AbestanItemClickListener outer;

    KhoshkCancelListener(AbestanItemClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
