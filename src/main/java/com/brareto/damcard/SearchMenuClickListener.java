package com.brareto.damcard;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Opens search; the owning menu is both the Intent context and starter.
 */
class SearchMenuClickListener implements View.OnClickListener {
    final Activity menu;

    SearchMenuClickListener(Activity menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.menu, search.class);
        this.menu.startActivity(i);
    }
}
