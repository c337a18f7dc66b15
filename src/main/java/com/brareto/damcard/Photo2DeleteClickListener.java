/*
 * Handles taps on the photo 2 delete button by asking for confirmation.
 * Photo2DeleteConfirmListener removes the files and disables the button, while
 * Photo2DeleteCancelListener only closes the dialog.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;

class Photo2DeleteClickListener implements View.OnClickListener {

    final capture activity;

    Photo2DeleteClickListener(capture activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("عکس ۲ حذف شود؟");
        builder.setPositiveButton("حذف عکس",
            new Photo2DeleteConfirmListener(this));
        builder.setNegativeButton("انصراف",
            new Photo2DeleteCancelListener(this));
        builder.show();

    }

}
