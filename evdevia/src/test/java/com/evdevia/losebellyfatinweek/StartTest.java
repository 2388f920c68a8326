/*
 * Checks the menu and its daily reminder. Each button starts its screen, and one repeating wake-up
 * alarm targets the TimeAlarm broadcast. Its first trigger falls at 7:30 in the device's zone, and
 * firing it posts a notification that reopens the menu. The time of day is set by swapping the
 * default time zone around the menu's creation, not by faking the clock.
 */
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
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Jobs 1 (start: the menu and the daily reminder) and 2 (the reminder's notification). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void menuOpensEachScreenAndTheDailyReminderIsScheduled() {
        MainActivity main = Screens.main();
        Screens.tap(main, R.id.btn_exercices, ExerciceListActivity.class);
        Screens.tap(main, R.id.btn_workout, StartExerciceActivity.class);
        // All three taps come from one menu created once, so the single alarm below stems from
        // that creation.
        Screens.tap(main, R.id.btn_bmi, LoginActivity.class);

        ShadowAlarmManager alarms = shadowOf(main.getSystemService(AlarmManager.class));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        ShadowPendingIntent operation = shadowOf(alarm.operation);
        assertTrue(operation.isBroadcast());
        assertEquals(TimeAlarm.class.getName(), operation.getSavedIntent().getComponent().getClassName());
    }

    /** Starts the menu in a time zone where it is now {@code hour} o'clock; gives the reminder's time there. */
    static Calendar reminderWhenItIs(int hour) {
        TimeZone zone = TimeZone.getDefault();
        try {
            // Minutes east of UTC that make the local time hour:00 now. 1440 is added before the
            // modulo because Java's % keeps a negative sign. At 10:00 UTC (minute 600) and hour 6:
            // (360 − 600 + 1440) % 1440 = 1200 minutes, and 10:00 plus 20 h is 06:00. Only the
            // seconds of now remain.
            long offset = (hour * 60 - System.currentTimeMillis() / 60000 % 1440 + 1440) % 1440;
            // The offset goes to SimpleTimeZone in milliseconds; the ID only labels the zone.
            TimeZone.setDefault(new SimpleTimeZone((int) offset * 60000, "now " + hour + " o'clock"));
            MainActivity main = Screens.main();
            // Created while the test zone is still the default, so the returned calendar reads the
            // trigger in that zone.
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(shadowOf(main.getSystemService(AlarmManager.class)).getNextScheduledAlarm().getTriggerAtMs());
            return at;
        } finally {
            // Restores the real default zone for the tests that follow.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theReminderIsAtHalfPastSevenTodayOrTomorrowOnceThatHasPassed() {
        for (int hour : new int[]{6, 12}) {
            Calendar at = reminderWhenItIs(hour);
            // Today in the same zone, moved one day on from 7 o'clock. At 6:00 the 7:30 reminder
            // is still ahead; at 12:00 it has passed.
            Calendar day = Calendar.getInstance(at.getTimeZone());
            day.add(Calendar.DATE, hour < 7 ? 0 : 1);
            assertEquals(day.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
            assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
            assertEquals(30, at.get(Calendar.MINUTE));
        }
    }

    @Test
    public void reminderPostsNotification11ThatOpensTheMenu() {
        MainActivity main = Screens.main();
        ShadowAlarmManager alarms = shadowOf(main.getSystemService(AlarmManager.class));
        // fireAlarm sends the alarm's pending broadcast; idling the looper lets the receiver run.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        ShadowLooper.idleMainLooper();

        NotificationManager nm = main.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(nm).size());
        // Id 11 identifies the one notification posted.
        Notification n = shadowOf(nm).getNotification(11);
        assertEquals("WOMEN FITNESS", n.extras.getString(Notification.EXTRA_TITLE));
        ShadowPendingIntent tap = shadowOf(n.contentIntent);
        assertTrue(tap.isActivity());
        Intent open = tap.getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // Building the menu from the notification's intent checks that it opens without error.
        Robolectric.buildActivity(MainActivity.class, open).setup();
    }
}
