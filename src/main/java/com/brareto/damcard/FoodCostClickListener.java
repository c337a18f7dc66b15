/*
 * Click handler that opens the KhorakCost activity, using the stored CostMenu as both the Intent
 * context and the activity starter.
 */
package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

class FoodCostClickListener implements View.OnClickListener {
    final CostMenu menu;

    FoodCostClickListener(CostMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.menu, KhorakCost.class);
        this.menu.startActivity(i);
    }
}
