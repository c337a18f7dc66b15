/*
 * Handles taps on fahlitest_first's list by asking a yes/no question about the tapped animal. The
 * row is kept in position, because the two button listeners run later and read it through their
 * reference to this object. The positive one opens zamanbandi and the negative one only closes the
 * dialog.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class FahliFirstItemClickListener implements AdapterView.OnItemClickListener {

    final fahlitest_first outer;
    /** The row tapped, which the dialog's buttons act on. */
    int position;

    FahliFirstItemClickListener(fahlitest_first outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
        long id) {
        this.position = position;
        AlertDialog.Builder builder = new AlertDialog.Builder(outer);
        builder.setMessage("دام مورد نظر تلقیح شده است؟");
        builder.setPositiveButton("بلی",
            new FahliFirstConfirmListener(this));
        builder.setNegativeButton("خیر",
            new FahliFirstCancelListener(this));
        builder.show();

    }

}
