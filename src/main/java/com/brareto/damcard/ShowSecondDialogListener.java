/*
 * Works like ShowFirstDialogListener but asks the KhoshkDamList activity for managed dialog id 2.
 */
package com.brareto.damcard;

import android.view.View;

class ShowSecondDialogListener implements View.OnClickListener {
    final KhoshkDamList list;

    ShowSecondDialogListener (KhoshkDamList fact)
    {
        list = fact;
    }

    @Override
    public void onClick(View v) {
        list.showDialog(2);
    }
}
