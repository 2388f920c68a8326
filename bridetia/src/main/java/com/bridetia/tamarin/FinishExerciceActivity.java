/*
 * Shows the finish layout and installs its toolbar as the support action bar with the up arrow
 * shown; the class has no state and no logic beyond onCreate.
 */
package com.bridetia.tamarin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * Shown after the last exercise: says the workout is done.
 */
public class FinishExerciceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_exercice);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns an action bar only after setSupportActionBar, so the two
        // calls must keep this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
