/*
 * When run, opens MainActivity from the splash screen and then finishes the splash, so Back does
 * not return to it.
 */
package com.brareto.damcard;

import android.content.Intent;

class SplashStartRunnable implements Runnable {
    final splash splashScreen;

    SplashStartRunnable(splash splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void run() {
        Intent intent = new Intent(splashScreen, MainActivity.class);
        splashScreen.startActivity(intent);
        splashScreen.finish();
    }
}
