package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

/**
 * Main menu button that opens aboutus.
 */
class AboutClickListener implements View.OnClickListener {
    final MainActivity menu;

    AboutClickListener(MainActivity menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        this.menu.startActivity(new Intent(this.menu, aboutus.class));
    }
}
