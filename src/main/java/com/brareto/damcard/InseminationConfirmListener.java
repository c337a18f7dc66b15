/*
 * Handles taps on the fahlitest_secend list by storing the tapped index in position and showing a
 * yes/no dialog that asks whether the animal was inseminated. Both button handlers receive this
 * listener, and through it they reach the activity and that position.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class InseminationConfirmListener implements AdapterView.OnItemClickListener {

   final fahlitest_secend activity;
   /** The row tapped, which the dialog's buttons act on. */
   int position;

   InseminationConfirmListener(fahlitest_secend activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      this.position = position;
      AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
      builder.setMessage("دام مورد نظر تلقیح شده است؟");
      builder.setPositiveButton("بلی", new InseminationYesListener(this));
      builder.setNegativeButton("خیر", new InseminationNoListener(this));
      builder.show();
   }
}
