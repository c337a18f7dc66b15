/*
 * Click handler that opens the TolidSooddeh activity, using the stored CostMenu as both the Intent
 * context and the activity starter.
 */
package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

class ProfitClickListener implements View.OnClickListener {
    final CostMenu menu;

    ProfitClickListener(CostMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.menu, TolidSooddeh.class);
        this.menu.startActivity(i);
    }
}
