package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

class OpenGeneralListener implements View.OnClickListener {

    final all activity;

    OpenGeneralListener(all a) {
        activity = a;
    }

    public void onClick(View v) {
        // Opens General for the current record, passing id under the "ID" extra.
        Intent in = new Intent(activity, General.class);
        in.putExtra("ID", activity.id);
        activity.startActivity(in);
    }
}
