/*
 * Checks what the home menu does at start. Each button opens its screen, and building MainActivity
 * schedules exactly one repeating RTC_WAKEUP broadcast to TimeAlarm at 7:30, moved to the next day
 * once 7:30 has passed. Firing that saved intent into TimeAlarm must post the reminder
 * notification.
 */
package com.fenrazo.losebellyfatinweek;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void menuOpensEachScreen() {
        // The buttons and screens pair by index. btn_advice reaches conseil_Activity through the
        // default branch of the menu's click handler.
        int[] buttons = {R.id.btn_exercises, R.id.btn_workout, R.id.btn_bmi, R.id.btn_diet, R.id.btn_advice};
        Class<?>[] screens = {ExerciceListActivity.class, StartExerciceActivity.class, LoginActivity.class,
                Diet_menu_days.class, conseil_Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(screens[i].getName(), tap(buttons[i]).getComponent().getClassName());
        }
    }

    @Test
    public void startSchedulesTheDailyReminderAt730() {
        ShadowAlarmManager.ScheduledAlarm alarm = scheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // The trigger time is read back in the default zone, the same zone the alarm was computed
        // in.
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertTrue(shadowOf(alarm.operation).isBroadcast());
        assertEquals(TimeAlarm.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void startAfter730SchedulesTheReminderForTomorrow() {
        TimeZone zone = TimeZone.getDefault();
        // a zone where it is noon now, so today's 7:30 has passed: the next 7:30 is 19.5 hours on
        TimeZone.setDefault(new SimpleTimeZone((int) (43200000 - System.currentTimeMillis() % 86400000), "noon"));
        try {
            long ahead = scheduledAlarm().getTriggerAtMs() - System.currentTimeMillis();
            // From 12:00 the next 7:30 is 19.5 hours away, and the bounds leave room for the time
            // spent building the activity.
            assertTrue(ahead > 19 * AlarmManager.INTERVAL_HOUR && ahead < 20 * AlarmManager.INTERVAL_HOUR);
        } finally {
            // The default zone is shared by the whole JVM, so it is restored even when the
            // assertion fails.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void reminderPostsNotification11ThatOpensTheMenu() {
        Context context = RuntimeEnvironment.getApplication();
        Intent fired = shadowOf(scheduledAlarm().operation).getSavedIntent();
        // Delivers the alarm's own saved intent, so TimeAlarm receives what it would get when the
        // alarm fires.
        new TimeAlarm().onReceive(context, fired);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(11);
        assertEquals("WOMEN FITNESS", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Time to do some exercises", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    private static ShadowAlarmManager.ScheduledAlarm scheduledAlarm() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlarmManager am = (AlarmManager) menu.getSystemService(Context.ALARM_SERVICE);
        // Exactly one alarm must be scheduled, so the returned alarm is the one this start made.
        assertEquals(1, shadowOf(am).getScheduledAlarms().size());
        return shadowOf(am).getNextScheduledAlarm();
    }
}
