package com.evdevia.losebellyfatinweek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPendingIntent;

import java.util.Calendar;

/** Jobs 1 (start: the menu and the daily reminder) and 2 (the reminder's notification). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void menuOpensEachScreenAndTheDailyReminderIsScheduled() {
        MainActivity main = Screens.main();
        Screens.tap(main, R.id.btn_exercices, ExerciceListActivity.class);
        Screens.tap(main, R.id.btn_workout, StartExerciceActivity.class);
        Screens.tap(main, R.id.btn_bmi, LoginActivity.class);

        ShadowAlarmManager alarms = shadowOf(main.getSystemService(AlarmManager.class));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        ShadowPendingIntent operation = shadowOf(alarm.operation);
        assertTrue(operation.isBroadcast());
        assertEquals(TimeAlarm.class.getName(), operation.getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void reminderPostsNotification11ThatOpensTheMenu() {
        MainActivity main = Screens.main();
        ShadowAlarmManager alarms = shadowOf(main.getSystemService(AlarmManager.class));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        ShadowLooper.idleMainLooper();

        NotificationManager nm = main.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(nm).size());
        Notification n = shadowOf(nm).getNotification(11);
        assertEquals("WOMEN FITNESS", n.extras.getString(Notification.EXTRA_TITLE));
        ShadowPendingIntent tap = shadowOf(n.contentIntent);
        assertTrue(tap.isActivity());
        Intent open = tap.getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, open).setup();
    }
}
