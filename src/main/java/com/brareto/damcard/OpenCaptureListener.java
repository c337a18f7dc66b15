package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

class OpenCaptureListener implements View.OnClickListener {

    final all activity;

    OpenCaptureListener(all a) {
        activity = a;
    }

    public void onClick(View v) {
        // Passes id as "ID", which capture uses to look up the row's body number.
        Intent in = new Intent(activity, capture.class);
        in.putExtra("ID", activity.id);
        activity.startActivity(in);
    }
}
