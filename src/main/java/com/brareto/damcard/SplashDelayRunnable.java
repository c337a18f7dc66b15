/*
 * Opens MainActivity from the splash activity, then finishes the splash so Back does not return to
 * it.
 */
package com.brareto.damcard;

import android.content.Intent;

class SplashDelayRunnable implements Runnable {
    final splash owner;

    SplashDelayRunnable(splash owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.startActivity(new Intent(this.owner, MainActivity.class));
        this.owner.finish();
    }
}
