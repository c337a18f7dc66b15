package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;

class Photo1DeleteClickListener implements View.OnClickListener {

    final capture activity;

    Photo1DeleteClickListener(capture activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Deleting asks first: the positive button removes _1.jpg and _1t.jpg, and the negative
        // one only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("عکس ۱ حذف شود؟");
        builder.setPositiveButton("حذف عکس",
            new ClearPhoto1Listener(this));
        builder.setNegativeButton("انصراف",
            new Photo1DeleteCancelListener(this));
        builder.show();

    }

}
