/*
 * Handles the no button of a dialog opened from a FahliItemClickListener by dismissing the dialog
 * and doing nothing else.
 */
package com.brareto.damcard;

import android.content.DialogInterface;

class FahliInseminationNoListener implements DialogInterface.OnClickListener {

   final FahliItemClickListener parent;

   FahliInseminationNoListener(FahliItemClickListener parent) {
      this.parent = parent;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
