/*
 * Switches one amount field and its label on and off together as the checkbox this listener is
 * registered on is checked and unchecked.
 */
package com.brareto.damcard;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

class ShopToggleListener7 implements CompoundButton.OnCheckedChangeListener {
    final shop shopScreen;
    private final EditText targetInput;
    private final TextView targetLabel;

    ShopToggleListener7(shop shopScreen, EditText targetInput, TextView targetLabel) {
        this.shopScreen = shopScreen;
        this.targetInput = targetInput;
        this.targetLabel = targetLabel;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The text of a disabled field is left as it was.
        targetInput.setEnabled(isChecked);
        targetLabel.setEnabled(isChecked);
    }
}
