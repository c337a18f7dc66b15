/*
 * Asks for confirmation when a row of the list is tapped: the row index is kept in position and a
 * yes/no dialog is shown. Its yes handler is KhoshkInsertDialogListener and its no handler is
 * DismissClickListener, and each is given this listener so it can reach activity and position.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class DryDamClickListener implements AdapterView.OnItemClickListener {

   final AbestaniDam activity;
   /** The row tapped, which the dialog's yes button acts on. */
   int position;

   DryDamClickListener(AbestaniDam activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      this.position = position;
      AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
      builder.setMessage("آیا این دام را خشک می کنید؟");
      builder.setPositiveButton("بلی", new KhoshkInsertDialogListener(this));
      builder.setNegativeButton("خیر", new DismissClickListener(this));
      builder.show();
   }
}
