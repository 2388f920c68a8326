/*
 * Shows the finish layout, with its toolbar installed as the action bar and the up arrow turned
 * on.
 */
package com.fenrazo.losebellyfatinweek;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * Shown once the guided workout's last exercise is done.
 */
public class FinishExerciceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_exercice);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This call comes after setSupportActionBar, which installs the toolbar as the action bar
        // it reads.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
