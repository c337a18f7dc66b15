/*
 * Shows the difference between two whole numbers typed into the form, but only when the activity's
 * isActive flag is nonzero; with a zero flag the result view gets a fixed message instead.
 */
package com.brareto.damcard;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

class CalcDifferenceListener implements View.OnClickListener {
    final TolidSooddeh activity;
    final TextView khalesSood;
    final EditText kirTolid;
    final EditText hazineSabet;

    CalcDifferenceListener(TolidSooddeh p, TextView k, EditText t, EditText s) {
        activity = p;
        khalesSood = k;
        kirTolid = t;
        hazineSabet = s;
    }

    public void onClick(View v) {
        if (activity.isActive == 0) {
            khalesSood
                    .setText("برای محاسبه نرم افزار\u00a0 خود را فعال کنید");
        } else if (kirTolid.getText().toString().trim()
                .equals("")
                || hazineSabet.getText().toString().trim()
                .equals("")) {
        } else {
            // This is reached only when both boxes are non-blank. If either is blank after
            // trimming, the branch above is empty, so the previous result stays on screen.
            int tolid = Integer.valueOf(kirTolid.getText()
                    .toString().trim());
            int hazine = Integer.valueOf(
                    hazineSabet.getText().toString().trim())
                    .intValue();
            // The subtraction happens in int before widening. For example, 1500 and 400 give 1100,
            // which is shown as "1100.0" because the text comes from a float.
            float difference = tolid - hazine;
            khalesSood.setText(String.valueOf(difference));
        }
    }
}
