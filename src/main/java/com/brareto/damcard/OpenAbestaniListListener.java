/*
 * Starts the AbestaniList activity from the tmenu screen each time the view this listener is
 * attached to is clicked.
 */
package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

class OpenAbestaniListListener implements View.OnClickListener {
    final tmenu owner;

    OpenAbestaniListListener(tmenu owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.startActivity(new Intent(this.owner, AbestaniList.class));
    }
}
