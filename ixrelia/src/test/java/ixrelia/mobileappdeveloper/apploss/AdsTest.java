/*
 * Checks the banner and interstitial on the slimming-foods screen and the interstitial in the
 * workout. An interstitial that loads while its screen is open is shown and so no longer reports
 * loaded. One that is still pending when the screen is left stays loaded.
 */
package ixrelia.mobileappdeveloper.apploss;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void bannerLoadsAndInterstitialShowsOnlyWhileTheScreenIsOpen() {
        AlimentMinceur shown = Screens.tap(Screens.menu(), R.id.btn_aliments, AlimentMinceur.class);
        assertNotNull(shown.findViewById(R.id.adView).getBackground());
        assertFalse(shown.intersitial.isLoaded());

        // The ad arrives after the screen was left: it stays unshown.
        AlimentMinceur left = Robolectric.buildActivity(AlimentMinceur.class).create().get();
        assertTrue(left.intersitial.isLoaded());
        left.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(left.intersitial.isLoaded());
    }

    @Test
    public void theWorkoutShowsAnInterstitialAtItsThirdStep() {
        StartExerciceActivity workout =
                Screens.tap(Screens.menu(), R.id.btn_entrainement, StartExerciceActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        workout.findViewById(R.id.btnStart).performClick();
        // nextVideo is called directly with a null view. The ad is loaded by the second call and
        // shown after the third, once the looper runs.
        workout.nextVideo(null);
        workout.nextVideo(null);
        assertTrue(workout.intersitial.isLoaded());
        workout.nextVideo(null);
        shadowOf(Looper.getMainLooper()).idle();
        // show() uses the loaded ad up.
        assertFalse(workout.intersitial.isLoaded());
    }
}
