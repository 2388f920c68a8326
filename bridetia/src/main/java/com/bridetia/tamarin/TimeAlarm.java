/*
 * Broadcast receiver that posts a fixed exercise-reminder notification whose tap opens
 * MainActivity, with the default notification sound and blue lights.
 */
package com.bridetia.tamarin;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;

public class TimeAlarm extends BroadcastReceiver {
    NotificationManager nm;
    Notification myNotication;
    NotificationManager manager;

    @Override
    public void onReceive(Context context, Intent intent) {

        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Request code 0 and flags 0; the intent simply opens MainActivity.
        PendingIntent pendingNotificationIntent = PendingIntent.getActivity(context, 0,
                new Intent(context,MainActivity.class),0);

        Notification.Builder builder = new Notification.Builder(context);

        // The later setAutoCancel(true) overrides this, so a tap opens the app and removes the
        // notification.
        builder.setAutoCancel(false);
        builder.setTicker("Notification");
        builder.setContentTitle("WOMEN FITNESS");
        builder.setContentText("Time to do some exercises");
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setContentIntent(pendingNotificationIntent);
        // Ongoing means the user cannot swipe it away; tapping it is how it is cleared.
        builder.setOngoing(true);
        builder.setAutoCancel(true);
        builder.setLights(Color.BLUE, 500, 500);
        Uri alarmSound = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setSound(alarmSound);
        myNotication = builder.build();
        // The fixed id 11 makes each new alarm replace the previous notification instead of
        // stacking a new one.
        manager.notify(11, myNotication);


    }
}
