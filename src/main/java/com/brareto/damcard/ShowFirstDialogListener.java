/*
 * Click handler that asks the KhoshkDamList activity to show its managed dialog with id 1.
 */
package com.brareto.damcard;

import android.view.View;

class ShowFirstDialogListener implements View.OnClickListener {
    final KhoshkDamList list;

    ShowFirstDialogListener (KhoshkDamList fact)
    {
        list = fact;
    }

    @Override
    public void onClick(View v) {
        list.showDialog(1);
    }
}
