package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

/**
 * Main menu button that opens backup.
 */
class BackupClickListener implements View.OnClickListener {
    final MainActivity menu;

    BackupClickListener(MainActivity menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        this.menu.startActivity(new Intent(this.menu, backup.class));
    }
}
