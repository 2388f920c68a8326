/*
 * Builds and posts a reminder notification each time the broadcast arrives; tapping it opens
 * MainActivity, and it plays the default notification sound and blinks the light blue, 500 ms on
 * and 500 ms off.
 */
package com.fenrazo.losebellyfatinweek;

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

    NotificationManager manager;
    Notification myNotication;
    NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {

        manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,new Intent(context,MainActivity.class), 0);

        Notification.Builder builder = new Notification.Builder(context);

        // Overridden by the later setAutoCancel(true), since the last call wins, so tapping
        // dismisses the notification.
        builder.setAutoCancel(false);
        builder.setTicker("Notification");
        builder.setContentTitle("WOMEN FITNESS");
        builder.setContentText("Time to do some exercises");
        //Icon
        builder.setSmallIcon(R.drawable.ic_launcher);
        //ResultIntent
        builder.setContentIntent(pendingIntent);
        builder.setOngoing(true);
        //Close
        builder.setAutoCancel(true);
        builder.setLights(Color.BLUE, 500, 500);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setSound(alarmSound);
        myNotication = builder.build();
        // Fixed id 11, so each new broadcast replaces the earlier notification instead of adding
        // another.
        manager.notify(11, myNotication);
    }
}
