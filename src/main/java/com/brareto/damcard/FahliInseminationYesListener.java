/*
 * Handles the yes button of a dialog opened from a FahliItemClickListener. It starts zamanbandi
 * with a BodyNu extra read from the row where parent's activity cursor currently sits, then
 * dismisses the dialog.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.content.Intent;

class FahliInseminationYesListener implements DialogInterface.OnClickListener {

   final FahliItemClickListener parent;

   FahliInseminationYesListener(FahliItemClickListener parent) {
      this.parent = parent;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      Intent i = new Intent(parent.activity, zamanbandi.class);
      i.putExtra("BodyNu", parent.activity.cursor.getString(parent.activity.cursor.getColumnIndex("BodyNu")));
      parent.activity.startActivity(i);
      dialog.dismiss();
   }
}
