package com.brareto.damcard;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Opens the list screen, using the owning menu as context.
 */
class ListMenuClickListener implements View.OnClickListener {
    final Activity menu;

    ListMenuClickListener(Activity menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.menu, list.class);
        this.menu.startActivity(i);
    }
}
