/*
 * Keeps one shop item row's amount EditText and its TextView label enabled only while the
 * CompoundButton it listens to is checked, switching both together on every change.
 */
package com.brareto.damcard;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

class ShopFieldToggleListener6 implements CompoundButton.OnCheckedChangeListener {
    final EditText input;
    final TextView label;
    final shop owner;

    ShopFieldToggleListener6(shop owner, EditText input, TextView label) {
        this.owner = owner;
        this.input = input;
        this.label = label;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.input.setEnabled(isChecked);
        this.label.setEnabled(isChecked);
    }
}
