package ixrelia.mobileappdeveloper.apploss;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Splash screen. It shows the logo for about 2.5 s, then opens MainActivity, and each launch
 * schedules a daily alarm.
 */
public class splash_screen extends AppCompatActivity {
    Toolbar toolbar;
    int progress = 0;
    Handler h = new Handler();
    AlarmManager am;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Loads the font from assets on every creation. A missing file throws here.
        Typeface tf=Typeface.createFromAsset(getAssets(),"fonts/BebasNeueBold.otf");
        TextView txt=(TextView)findViewById(R.id.text_logo);
        txt.setTypeface(tf);

        // The timing loop runs off the main thread so the splash layout can draw while it waits.
        Thread conversionThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Goes up by 2 every 50 ms, so 50 steps take about 2500 ms. An interrupt skips
                // that step's increment and retries it, so the total only grows.
                while (progress < 100) {
                    try {
                        Thread.sleep(50);
                        progress = progress + 2;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // Posts an empty runnable, which has no effect on the UI.
                        h.post(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                }
                // Always true once the loop exits. The extra 40 ms brings the total to about 2.54
                // s.
                if (progress >= 100) {
                    try {
                        Thread.sleep(40);
                        // Back or a turn of the screen during the wait has ended this splash, so
                        // it opens no menu (a turned splash's new instance opens its own).
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        Intent intent = new Intent(getBaseContext(), MainActivity.class);
                        // Runs on the worker thread. startActivity, the transition and finish()
                        // are called from here, not through the handler h.
                        startActivity(intent);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        finish();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        conversionThread.start();

        am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Runs on every launch of the splash screen. The matching PendingIntent below keeps this
        // to one scheduled alarm, not one per launch.
        setRepeatingAlarm();
    }
    public void setRepeatingAlarm() {
        // Get the current time
        Calendar calendar = Calendar.getInstance();
        // Only the hour and minute change after this. Seconds and milliseconds stay at the current
        // values, so the trigger lands a few seconds past 7:30.
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Set time to 7:30 am
        calendar.set(Calendar.HOUR_OF_DAY, 7);
        // The date stays today, unless 7:30 has already passed: then it moves to tomorrow, so the
        // alarm does not fire at once but at the next 7:30, then every 24 h.
        calendar.set(Calendar.MINUTE, 30);
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // Set the alarm to start at 7:30 a.m. and wake up the system.
        Intent intent = new Intent(this, TimeAlarm.class);
        // Same request code and same intent each time, so FLAG_CANCEL_CURRENT replaces any earlier
        // PendingIntent. setRepeating then replaces the earlier alarm instead of adding one.
        PendingIntent sender = PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        // RTC_WAKEUP uses wall-clock time and wakes the device. A repeating alarm may be batched,
        // so the exact firing time can drift.
        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, sender);

    }
}
