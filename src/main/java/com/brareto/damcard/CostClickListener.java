package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

/**
 * Main menu button that opens CostMenu.
 */
class CostClickListener implements View.OnClickListener {
    final MainActivity menu;

    CostClickListener(MainActivity menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        this.menu.startActivity(new Intent(this.menu, CostMenu.class));
    }
}
