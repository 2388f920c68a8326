package com.evdevia.losebellyfatinweek;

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
 * Home screen, opened at launch and by the reminder: one button per screen. Each start schedules
 * the daily 7:30 reminder (TimeAlarm).
 */
public class MainActivity extends AppCompatActivity {
    Toolbar toolbar;
    AlarmManager am;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // onCreate runs again on rotation and when the reminder reopens this screen, so the alarm
        // is rescheduled each time.
        setRepeatingAlarm();
    }

    public void setRepeatingAlarm() {
        // Today at 7:30, or tomorrow once that has passed; the seconds stay those of now.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 7);
        calendar.set(Calendar.MINUTE, 30);
        // Example: opened at 8:10, today's 7:30 has passed, so the first alarm is tomorrow at
        // 7:30. Opened at 6:00, it fires today.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // The same request code and intent each time, so the earlier alarm is replaced.
        Intent intent = new Intent(this, TimeAlarm.class);
        PendingIntent sender = PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        // RTC_WAKEUP reads the time as wall-clock milliseconds and wakes the device. INTERVAL_DAY
        // repeats every 24 hours after the first trigger.
        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, sender);
    }

    /**
     * Click handler wired from the layout: each button opens its screen.
     */
    public void click1(View view) {
        // Any other view id falls through the switch and nothing happens.
        switch (view.getId()) {
            case R.id.btn_exercices:
                // i is declared in this case and reused by the later cases, since all cases share
                // the switch's scope.
                Intent i = new Intent(getApplicationContext(), ExerciceListActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.btn_workout:
                i = new Intent(getApplicationContext(), StartExerciceActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.btn_bmi:
                i = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }
}
