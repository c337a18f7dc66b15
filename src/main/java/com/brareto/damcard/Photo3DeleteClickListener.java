/*
 * Handles taps on the photo 3 delete button by asking for confirmation.
 * Photo3DeleteConfirmListener removes the files and disables the button, while
 * Photo3DeleteCancelListener only closes the dialog.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;

class Photo3DeleteClickListener implements View.OnClickListener {

    final capture activity;

    Photo3DeleteClickListener(capture activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("عکس ۳ حذف شود؟");
        builder.setPositiveButton("حذف عکس",
            new Photo3DeleteConfirmListener(this));
        builder.setNegativeButton("انصراف",
            new Photo3DeleteCancelListener(this));
        builder.show();
    }

}
