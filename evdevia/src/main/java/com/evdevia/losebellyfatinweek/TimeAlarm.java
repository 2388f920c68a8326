/*
 * Builds and posts a reminder notification that opens MainActivity when tapped.
 */
package com.evdevia.losebellyfatinweek;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;

public class TimeAlarm extends BroadcastReceiver{
    NotificationManager nm;
    Notification myNotication;
    NotificationManager manager;
    @Override
    public void onReceive(Context context, Intent intent) {

        manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Flags of 0 and request code 0 give the same PendingIntent on each alarm.
        PendingIntent pending = PendingIntent.getActivity(context, 0, new Intent(context,MainActivity.class),
                0);

        Notification.Builder builder = new Notification.Builder(context);

        builder.setAutoCancel(false);
        builder.setTicker("Notification");
        builder.setContentTitle("WOMEN FITNESS");
        builder.setContentText("Time to do some exercises");
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setContentIntent(pending);
        builder.setOngoing(true);
        // Overrides the false set above, so tapping dismisses the notification even though it is
        // marked ongoing.
        builder.setAutoCancel(true);
        builder.setLights(Color.BLUE, 500, 500);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setSound(alarmSound);
        myNotication = builder.build();


        // Fixed id 11 means each alarm replaces the previous reminder instead of stacking a new
        // one.
        manager.notify(11, myNotication);

    }
}
