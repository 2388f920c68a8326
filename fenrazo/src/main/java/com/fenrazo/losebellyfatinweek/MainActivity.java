package com.fenrazo.losebellyfatinweek;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import java.util.Calendar;

/**
 * Home screen: one button a screen of the app. Each start schedules the daily reminder.
 */
public class MainActivity extends AppCompatActivity {
    AlarmManager am;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Assigned before setRepeatingAlarm, which uses it.
        am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        setRepeatingAlarm();
    }

    /**
     * Click handler for the menu buttons; opens the screen of the button.
     */
    public void click1(View view) {
        Class<?> screen;
        switch (view.getId()) {
            case R.id.btn_exercises:
                screen = ExerciceListActivity.class;
                break;
            case R.id.btn_workout:
                screen = StartExerciceActivity.class;
                break;
            case R.id.btn_bmi:
                screen = LoginActivity.class;
                break;
            case R.id.btn_diet:
                screen = Diet_menu_days.class;
                break;
            // Any id not listed above opens conseil_Activity.
            default:
                screen = conseil_Activity.class;
                break;
        }
        startActivity(new Intent(getApplicationContext(), screen));
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    /**
     * Daily reminder at 7:30 through TimeAlarm, from tomorrow when today's 7:30 has passed. The
     * same request code and intent each time, so a new start replaces the alarm instead of adding
     * one.
     */
    public void setRepeatingAlarm() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 7);
        calendar.set(Calendar.MINUTE, 30);
        // The comparison is strict, so a start at exactly 7:30 keeps today. Seconds and
        // milliseconds keep their current values.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            // Calendar.add rolls over the end of a month or year.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        Intent intent = new Intent(this, TimeAlarm.class);
        PendingIntent sender = PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        // From API 19, setRepeating is inexact, so the reminder can fire after 7:30. RTC_WAKEUP
        // wakes the device for it.
        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, sender);
    }
}
