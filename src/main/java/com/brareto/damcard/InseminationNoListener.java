/*
 * Handles the no button of the insemination dialog raised by an InseminationConfirmListener; it
 * only dismisses the dialog.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class InseminationNoListener implements DialogInterface.OnClickListener {

   final InseminationConfirmListener parent;

   InseminationNoListener(InseminationConfirmListener parent) {
      this.parent = parent;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
