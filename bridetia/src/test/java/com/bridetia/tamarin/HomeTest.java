/*
 * Robolectric tests of the home screen and its reminder. They check that each menu button starts
 * its screen, that onCreate schedules a daily RTC_WAKEUP alarm at 7:30 aimed at TimeAlarm, and
 * that firing the alarm's intent makes TimeAlarm post notification 11, which opens MainActivity.
 * The alarm is read back through the AlarmManager shadow, so each test builds MainActivity first.
 */
package com.bridetia.tamarin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void menuOpensEachScreenAndSchedulesTheDailyReminder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // buttons and screens are parallel arrays: entry i of one pairs with entry i of the other.
        int[] buttons = {R.id.btn_exercices, R.id.btn_session, R.id.btn_workout, R.id.btn_diet,
                R.id.btn_advice};
        Class<?>[] screens = {ExerciceListActivity.class, StartActivity.class,
                StartExerciceActivity.class, Diet_menu_days.class, conseil_Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // Hour and minute are read in the default time zone, which is the zone the app's Calendar
        // also used.
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertEquals(TimeAlarm.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void afterHalfPastSevenTheFirstReminderIsTomorrows() {
        // The default zone is saved so that the finally block can restore it for later tests.
        TimeZone zone = TimeZone.getDefault();
        // The app reads the real clock, so the test moves to a zone where it is now about noon.
        int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // An offset of (12 - hour) hours moves local time to about noon; a UTC hour of 9 gives +3
        // hours and 20 gives -8. At noon, 7:30 today has passed.
        TimeZone.setDefault(new SimpleTimeZone((12 - hour) * 3600000, "noon"));
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            long trigger = shadowOf(am).getNextScheduledAlarm().getTriggerAtMs();
            // A trigger later than now proves that the day moved forward, since 7:30 today would
            // already be in the past.
            assertTrue(trigger > System.currentTimeMillis());
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(trigger);
            assertEquals("7:30", at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void reminderPostsNotification11ThatOpensTheHomeMenu() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The saved intent is the broadcast the alarm would deliver, and passing it to onReceive
        // runs the reminder without waiting for the trigger time.
        Intent fired = shadowOf(shadowOf(am).getNextScheduledAlarm().operation).getSavedIntent();
        new TimeAlarm().onReceive(context, fired);

        NotificationManager nm =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getNotification(11);
        assertNotNull(notification);
        assertEquals(1, shadowOf(nm).size());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent)
                .getSavedIntent().getComponent().getClassName());
        // The content intent must be an activity pending intent, so that tapping the notification
        // starts MainActivity itself.
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
    }
}
