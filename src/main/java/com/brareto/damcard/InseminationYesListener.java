/*
 * Handles the yes button of the insemination dialog by opening zamanbandi for the animal in the
 * tapped row, then dismissing the dialog.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.content.Intent;

class InseminationYesListener implements DialogInterface.OnClickListener {

   final InseminationConfirmListener parent;

   InseminationYesListener(InseminationConfirmListener parent) {
      this.parent = parent;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // The cursor is shared with the activity, so it must be moved to the saved row before its
      // BodyNu is read.
      parent.activity.cur.moveToPosition(parent.position);
      Intent i = new Intent(parent.activity, zamanbandi.class);
      // BodyNu comes from the row the activity's cursor points at: the one tapped.
      i.putExtra("BodyNu", parent.activity.cur.getString(parent.activity.cur.getColumnIndex("BodyNu")));
      parent.activity.startActivity(i);
      dialog.dismiss();
   }
}
