/*
 * Makes one amount field and its label editable only while their checkbox is checked, copying the
 * new checked state to both on every change.
 */
package com.brareto.damcard;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

class ShopToggleListener2 implements CompoundButton.OnCheckedChangeListener {
    final shop shopScreen;
    private final EditText targetInput;
    private final TextView targetLabel;

    ShopToggleListener2(shop shopScreen, EditText targetInput, TextView targetLabel) {
        this.shopScreen = shopScreen;
        this.targetInput = targetInput;
        this.targetLabel = targetLabel;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking greys out both widgets but keeps what was typed.
        targetInput.setEnabled(isChecked);
        targetLabel.setEnabled(isChecked);
    }
}
