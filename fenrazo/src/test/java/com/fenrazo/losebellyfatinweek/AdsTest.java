/*
 * Robolectric checks of the interstitials on the diet detail and workout screens. An ad that loads
 * while its screen is in front is shown at once and so no longer reports loaded, while one loaded
 * after the screen pauses stays loaded.
 */
package com.fenrazo.losebellyfatinweek;

import android.content.Intent;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

public class AdsTest extends AppTest {

    @Test
    public void interstitialShowsWhenItLoadsOnlyWhileItsScreenIsOpen() {
        Diet_menu_days days = open(Diet_menu_days.class, tap(R.id.btn_diet));
        ((ListView) days.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        Intent sunday = started(days);

        ActivityController<diet_detail> screen = Robolectric.buildActivity(diet_detail.class, sunday).setup();
        diet_detail diet = screen.get();
        // Loaded while the screen is open: shown, and so used up.
        assertFalse(diet.intersitial.isLoaded());

        // Once paused the screen is no longer in front, so this fresh load must stay unshown and
        // still be loaded after the main looper runs.
        screen.pause();
        diet.intersitial.loadAd(new AdRequest.Builder().build());
        idleMainLooper();
        assertTrue(diet.intersitial.isLoaded());
    }

    @Test
    public void nextAtSteps8And18And24LoadsAnInterstitialThatShows() {
        StartExerciceActivity workout = open(StartExerciceActivity.class, tap(R.id.btn_workout));
        workout.findViewById(R.id.btnStart).performClick();
        for (int step : new int[]{8, 18, 24}) {
            // Sets the step counter directly so that Next runs at steps 8, 18 and 24 without
            // walking through the earlier steps.
            workout.numero = step;
            workout.findViewById(R.id.btnNext).performClick();
            assertTrue(workout.intersitial.isLoaded());
            // Running the queued main-looper work delivers the load, which shows the ad and uses
            // it up.
            idleMainLooper();
            assertFalse(workout.intersitial.isLoaded());
        }
    }
}
