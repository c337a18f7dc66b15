/*
 * Positive button of the question FahliFirstItemClickListener asks. It opens zamanbandi for the
 * tapped row of fahlitest_first's cursor, passing that row's BodyNu.
 */
package com.brareto.damcard;

import android.content.DialogInterface;
import android.content.Intent;

class FahliFirstConfirmListener implements DialogInterface.OnClickListener {

    final FahliFirstItemClickListener outer;

    FahliFirstConfirmListener(FahliFirstItemClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reading BodyNu needs the cursor on the tapped row. The position is the one the item
        // listener stored when the dialog was shown.
        outer.outer.cur.moveToPosition(outer.position);
        Intent myIntent = new Intent(outer.outer, zamanbandi.class);

        // BodyNu comes from the row tapped.
        myIntent.putExtra("BodyNu", outer.outer.cur.getString(outer.outer.cur
            .getColumnIndex("BodyNu")));
        outer.outer.startActivity(myIntent);
        dialog.dismiss();

    }

}
