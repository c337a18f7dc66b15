package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

/**
 * Opens the list screen, using the owning CardMenu as context.
 */
class ListMenuClickListener implements View.OnClickListener {
    final CardMenu menu;

    ListMenuClickListener(CardMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.menu, list.class);
        this.menu.startActivity(i);
    }
}
