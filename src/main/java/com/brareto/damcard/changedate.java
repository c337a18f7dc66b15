/*
 * On every broadcast it receives, this receiver sets a one-shot alarm that sends a broadcast to
 * notify later.
 */
package com.brareto.damcard;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class changedate extends BroadcastReceiver {
    AlarmManager alarmManager;

    private void scheduleNotification(Context context) {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, notify.class);
        // The same notify intent and request code 0 yield a matching PendingIntent, and
        // AlarmManager.set replaces a pending alarm for a matching one, so repeated broadcasts
        // leave one alarm, due 32,400,000 ms after the latest.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, i,
                PendingIntent.FLAG_ONE_SHOT);
        // fire the notification nine hours from now
        alarmManager.set(AlarmManager.RTC_WAKEUP,
                (System.currentTimeMillis() + (60 * 60 *9 * 1000)), pi);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        scheduleNotification(context);
    }
}
