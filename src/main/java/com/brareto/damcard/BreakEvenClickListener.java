package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

/**
 * Opens sarbesar from the owning CostMenu, which supplies the context.
 */
class BreakEvenClickListener implements View.OnClickListener {
    final CostMenu menu;

    BreakEvenClickListener(CostMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.menu, sarbesar.class);
        this.menu.startActivity(i);
    }
}
