/*
 * Starts the listfahli activity from the tmenu screen each time the view this listener is attached
 * to is clicked.
 */
package com.brareto.damcard;

import android.content.Intent;
import android.view.View;

class OpenFahliListListener implements View.OnClickListener {
    final tmenu owner;

    OpenFahliListListener(tmenu owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.startActivity(new Intent(this.owner, listfahli.class));
    }
}
