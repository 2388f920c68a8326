/*
 * Posts a notification each time this receiver gets a broadcast; tapping the notification opens
 * MainActivity.
 */
package ixrelia.mobileappdeveloper.apploss;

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
        // Looked up again on every broadcast from the context passed in, so the field always holds
        // the latest manager.
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), 0);
        Notification.Builder builder = new Notification.Builder(context);
        builder.setAutoCancel(false);
        builder.setTicker("FEMME FITNESS");
        builder.setContentTitle("FEMME FITNESS");
        builder.setContentText("C'est le temps de faire un peu d'entrainement");
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setContentIntent(pendingIntent);
        builder.setOngoing(true);
        // This later call overrides the false set above, so tapping the notification removes it,
        // while setOngoing keeps it from being swiped away.
        builder.setAutoCancel(true);
        builder.setLights(Color.BLUE, 500, 500);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setSound(alarmSound);

        myNotication = builder.build();
        // The fixed id of 11 means each new alarm replaces the earlier notification instead of
        // adding a second one.
        manager.notify(11, myNotication);

    }
}
