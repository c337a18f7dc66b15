/*
 * On every broadcast it receives, this receiver sets two alarms. One broadcasts to notifyfahlitest
 * every hour, starting at once. The other broadcasts once to notify one second later.
 */
package com.brareto.damcard;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class check extends BroadcastReceiver {

    AlarmManager alarmManager;

    private void scheduleAlarms(Context context) {

        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // scheduleRepeating reads the alarmManager field, so the field must be assigned before
        // this call.
        scheduleRepeating(context);

        Intent im = new Intent(context, notify.class);
        // create a pending intent which will trigger the Broadcast intent

        PendingIntent pis = PendingIntent.getBroadcast(context, 0, im,
            PendingIntent.FLAG_ONE_SHOT);
        // fire the notification one second from now
        alarmManager.set(AlarmManager.RTC_WAKEUP,
            (System.currentTimeMillis() + (1000 * 1)), pis);

    }

    public void scheduleRepeating(Context context) {

        Intent intent = new Intent(context, notifyfahlitest.class);
        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for notifyfahlitest before a new
        // one is made, so repeated broadcasts keep a single hourly alarm, with an interval of
        // 3,600,000 ms, instead of stacking them.
        PendingIntent sender = PendingIntent.getBroadcast(context, 0,
            intent, PendingIntent.FLAG_CANCEL_CURRENT);
        // repeat every hour, starting now
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System
            .currentTimeMillis(), (60 * 60 * 1000), sender);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        scheduleAlarms(context);

    }
}
