package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

/**
 * Opens search; the owning CardMenu is both the Intent context and starter.
 */
class SearchMenuClickListener implements View.OnClickListener {
    final CardMenu menu;

    SearchMenuClickListener(CardMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.menu, search.class);
        this.menu.startActivity(i);
    }
}
