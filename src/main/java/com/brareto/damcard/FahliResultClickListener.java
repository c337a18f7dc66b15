/*
 * Handles taps on fahlidam's list by asking the user to choose a test result, positive or
 * negative. The tapped row is stored in position before the dialog opens. The result listeners run
 * only after a button is pressed, and they read the row through their reference to this object.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class FahliResultClickListener implements AdapterView.OnItemClickListener {

    final fahlidam outer;
    /** The row tapped, which the dialog's buttons act on. */
    int position;

    FahliResultClickListener(fahlidam outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view,
        int position, long id) {
        this.position = position;
        AlertDialog.Builder builder = new AlertDialog.Builder(outer);
        builder.setMessage("نتیجه آزمایش را انتخاب کنید");
        builder.setPositiveButton("مثبت",
            new FahliResultPositiveListener(this));
        builder.setNegativeButton("منفی",
            new FahliResultNegativeListener(this));
        builder.show();

    }

}
