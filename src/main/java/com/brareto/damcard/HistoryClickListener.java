/*
 * Click handler that opens the HistoryCost activity, using the stored CostMenu as both the Intent
 * context and the activity starter.
 */
package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

class HistoryClickListener implements View.OnClickListener {
    final CostMenu menu;

    HistoryClickListener(CostMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.menu, HistoryCost.class);
        this.menu.startActivity(i);
    }
}
