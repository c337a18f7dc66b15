package com.brareto.damcard;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

class ShopFieldToggleListener10 implements CompoundButton.OnCheckedChangeListener {
    final EditText input;
    final TextView label;
    final shop owner;

    ShopFieldToggleListener10(shop shopVar, EditText editText, TextView textView) {
        this.owner = shopVar;
        this.input = editText;
        this.label = textView;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.input.setEnabled(z);
        this.label.setEnabled(z);
    }
}
