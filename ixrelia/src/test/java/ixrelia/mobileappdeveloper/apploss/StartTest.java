/*
 * Robolectric tests of app start-up: the splash screen's logo font, its daily 7:30 reminder alarm
 * and its timed move to the menu, the reminder's notification, and the menu's six buttons. The
 * splash hands over to the menu from its own thread. So those tests sleep in real time and idle
 * the main looper in 100 ms steps, for up to 6 s, before reading the started intent.
 */
package ixrelia.mobileappdeveloper.apploss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashShowsTheLogoSchedulesTheReminderAndOpensTheMenu() throws Exception {
        splash_screen splash = Robolectric.buildActivity(splash_screen.class).setup().get();
        Typeface logoFont = ((TextView) splash.findViewById(R.id.text_logo)).getTypeface();
        // The logo must use a loaded font, not the platform default.
        assertNotSame(Typeface.DEFAULT, logoFont);

        AlarmManager am = (AlarmManager) splash.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
        // Calendar.getInstance uses the default time zone, so the hour and minute are checked in
        // local time.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(TimeAlarm.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Nothing is started at setup; the menu comes only after the delay.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pastHalfPastSevenTheReminderIsSetForTomorrow() {
        // In a zone where it is now noon, today's 7:30 is past.
        TimeZone zone = TimeZone.getDefault();
        long now = System.currentTimeMillis();
        // The offset is half a day minus the UTC time of day, so local time is noon. At 03:00 UTC
        // the offset is +9 h; at 20:00 UTC it is -8 h.
        TimeZone.setDefault(new SimpleTimeZone(
                (int) (AlarmManager.INTERVAL_HALF_DAY - now % AlarmManager.INTERVAL_DAY), "noon"));
        try {
            splash_screen splash = Robolectric.buildActivity(splash_screen.class).setup().get();
            AlarmManager am = (AlarmManager) splash.getSystemService(Context.ALARM_SERVICE);
            // The alarm must fall within the next 24 h, so a 7:30 already past today is moved to
            // tomorrow.
            long at = shadowOf(am).getNextScheduledAlarm().getTriggerAtMs();
            // 19.5 h ahead, not 4.5 h ago.
            assertTrue(at > now && at - now < AlarmManager.INTERVAL_DAY);
        } finally {
            // The default zone is restored even when an assertion fails, so later tests see the
            // host's zone.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aSplashLeftByBackOrTurnedOpensNoMenu() throws Exception {
        // Half a second apart, so that the splashes' threads end one at a time.
        splash_screen backed = Robolectric.buildActivity(splash_screen.class).setup().get();
        // One splash is left with back before its delay ends, and the other is recreated as a
        // turned device would do. Across the 6 s that follow, only one menu start may be recorded.
        backed.onBackPressed();
        Thread.sleep(500);
        ActivityController<splash_screen> turning = Robolectric.buildActivity(splash_screen.class).setup();
        splash_screen turned = turning.get();
        Thread.sleep(500);
        turning.recreate();
        for (int i = 0; i < 60; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Only the turned splash's new instance opens the menu.
        assertEquals(MainActivity.class.getName(),
                shadowOf(turned).getNextStartedActivity().getComponent().getClassName());
        // The second read must come back empty, so only one menu start is recorded.
        assertNull(shadowOf(turned).getNextStartedActivity());
    }

    @Test
    public void reminderPostsNotificationElevenThatOpensTheMenu() {
        Context context = RuntimeEnvironment.getApplication();
        // The receiver is called directly, as the alarm would call it, with an intent that carries
        // no extras.
        new TimeAlarm().onReceive(context, new Intent(context, TimeAlarm.class));
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(11);
        assertEquals("FEMME FITNESS", shadowOf(n).getContentTitle());
        assertEquals(MainActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void menuOpensEachOfItsSixScreens() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.btn_exercices, R.id.btn_entrainement, R.id.btn_imc, R.id.btn_regime,
                R.id.btn_conseils, R.id.btn_aliments};
        Class<?>[] screens = {ExerciceListActivity.class, StartExerciceActivity.class, LoginActivity.class,
                Diet_menu_days.class, conseil_Activity.class, AlimentMinceur.class};
        // getNextStartedActivity removes the intent it returns, so each check sees only its own
        // button's start; buttons and screens are paired by index.
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
