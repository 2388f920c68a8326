/*
 * Robolectric tests of the timed workout session opened by the home menu's session button. Before
 * each test the session's sounds are registered and StartActivity is opened; most tests then
 * answer its ready dialog and move the main looper's clock with run. Moving the clock drives the
 * countdown, the break between exercises, the sound cues and the interstitials, which are checked
 * at set moments. The asserted timings describe a 60-second exercise followed by a break of about
 * 20 seconds.
 */
package com.bridetia.tamarin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowVideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private StartActivity session;

    @Before
    public void openFromTheMenu() {
        // Every cue is registered before the activity opens, so MediaPlayer.create can load any of
        // them during the session.
        Screens.registerSounds(R.raw.continue_like_that, R.raw.exellent, R.raw.tamarani_aktar,
                R.raw.good, R.raw.not_give_up, R.raw.veerry_good, R.raw.momtaz_jidan, R.raw.raiia,
                R.raw.strong_girl, R.raw.you_are_strong, R.raw.tahamali_aktar, R.raw.take_a_break,
                R.raw.lets_start_again);
        session = Screens.open(StartActivity.class, Screens.fromMenu(R.id.btn_session));
    }

    @Test
    public void readySessionCountsDownRestsWithAQuoteAndMovesOn() {
        AlertDialog ready = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ready.isShowing());
        assertEquals("هل أنت مستعدة؟", shadowOf(ready).getTitle().toString());
        assertEquals("1/30", text(R.id.exercice_number));
        assertFalse(video().getCurrentVideoState() == ShadowVideoView.START);

        ready.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(1.5);
        assertFalse(ready.isShowing());
        assertEquals("58", text(R.id.countTimer));
        assertEquals(Screens.raw(uri(0)), video().getVideoURIString());
        assertEquals(ShadowVideoView.START, video().getCurrentVideoState());

        // 60 more seconds end the first exercise, and the break panel then shows the quote at
        // QOTES index 0.
        run(60);
        assertEquals(View.VISIBLE, session.findViewById(R.id.break_Relative).getVisibility());
        assertEquals(session.QOTES[0], text(R.id.quote));
        // 21 seconds are enough to finish the break, so the break lasts no longer than that.
        run(21);
        assertEquals(View.GONE, session.findViewById(R.id.break_Relative).getVisibility());
        assertEquals("2/30", text(R.id.exercice_number));
        assertEquals(Screens.raw(uri(1)), video().getVideoURIString());
    }

    @Test
    public void noLeavesTheSession() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE)
                .performClick();
        run(0);
        assertTrue(session.isFinishing());
    }

    @Test
    public void caloriesAndCuesFollowTheClock() {
        yes();
        run(30.5);
        int calories = Integer.parseInt(text(R.id.txt_calories));
        // The checks use bounds, not exact counts: the first 30 seconds must add 3 to 6 calories,
        // and so must the next 20.
        assertTrue(calories >= 3 && calories <= 6);
        assertPlaying(session.startEncouragee, R.raw.continue_like_that);
        run(20);
        int more = Integer.parseInt(text(R.id.txt_calories)) - calories;
        assertTrue(more >= 3 && more <= 6);
        assertTrue(controlsEnabled());
        assertNull(session.mediaPlayerRest);

        // Timeline from the yes tap: at 58 s take_a_break plays and the controls are off; at 60.5
        // s they are on again; at 78.5 s lets_start_again plays and the first break cue's player
        // is released; at 81.5 s the controls are back.
        run(7.5);
        assertPlaying(session.mediaPlayerRest, R.raw.take_a_break);
        MediaPlayer breakCue = session.mediaPlayerRest;
        assertFalse(controlsEnabled());
        run(2.5);
        assertTrue(controlsEnabled());
        run(18);
        assertPlaying(session.mediaPlayerRest, R.raw.lets_start_again);
        assertEquals(State.END, shadowOf(breakCue).getState());
        assertFalse(controlsEnabled());
        run(3);
        assertTrue(controlsEnabled());

        // The encouragements come in turn, back to the first after the eleventh; each one
        // releases the one before.
        for (int i = 1; i <= 11; i++) {
            // Each pass moves 30 seconds to the next cue and then taps next. The index i % 11
            // wraps, so i = 1 expects encourage[1] and i = 11 expects encourage[0].
            MediaPlayer before = session.startEncouragee;
            run(30);
            assertPlaying(session.startEncouragee, session.encourage[i % 11]);
            assertEquals(State.END, shadowOf(before).getState());
            click(R.id.btnNext);
        }
    }

    @Test
    public void soundItemSwapsItsIconAndSilencesTheCuesAndRateOpensTheStorePage() {
        yes();
        Toolbar toolbar = (Toolbar) session.findViewById(R.id.toolbar);
        MenuItem sound = toolbar.getMenu().findItem(R.id.action_sound);
        // icon reads the resource the menu icon was created from, so the check compares resource
        // ids, not pixels.
        assertEquals(R.drawable.volume_up_ndicator, icon(sound));
        toolbar.getMenu().performIdentifierAction(R.id.action_sound, 0);
        assertEquals(R.drawable.volume_off_ndicator, icon(sound));
        // At 80 s, inside the window where the end-of-break cue would play, the controls are still
        // disabled even though no break cue player was made; the encouragement due at 30 s still
        // started.
        run(80);
        assertFalse(controlsEnabled());
        assertNull(session.mediaPlayerRest);
        assertPlaying(session.startEncouragee, R.raw.continue_like_that);

        toolbar.getMenu().performIdentifierAction(R.id.action_sound, 0);
        assertEquals(R.drawable.volume_up_ndicator, icon(sound));
        // With sound back on, 60 more seconds reach about 140 s, where the second exercise's
        // take_a_break cue now plays.
        run(60);
        assertPlaying(session.mediaPlayerRest, R.raw.take_a_break);

        toolbar.getMenu().performIdentifierAction(R.id.menu_rate, 0);
        Intent rate = shadowOf(session).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(session.getString(R.string.app_link), rate.getDataString());
    }

    @Test
    public void pauseStopsOnTheSecondsShownAndResumesFromThem() {
        yes();
        run(12.35);
        assertEquals("47", text(R.id.countTimer));
        click(R.id.btn_pause);
        assertEquals(View.VISIBLE, session.findViewById(R.id.btn_start).getVisibility());
        assertEquals(View.GONE, session.findViewById(R.id.btn_pause).getVisibility());
        assertEquals(ShadowVideoView.PAUSE, video().getCurrentVideoState());
        run(10);
        assertEquals("47", text(R.id.countTimer));
        // The countdown resumes from the 47 it showed: half a second after start it reads 46.
        click(R.id.btn_start);
        assertEquals(ShadowVideoView.START, video().getCurrentVideoState());
        run(0.5);
        assertEquals("46", text(R.id.countTimer));
        run(46.7);
        assertEquals(View.VISIBLE, session.findViewById(R.id.break_Relative).getVisibility());

        // Pausing during the break, with the counter at 15, freezes the break too. After 20 paused
        // seconds exercise 1 is still shown, and 15.5 seconds after start the session is on
        // exercise 2.
        run(5.5);
        assertEquals("15", text(R.id.countTimer));
        click(R.id.btn_pause);
        run(20);
        assertEquals("1/30", text(R.id.exercice_number));
        click(R.id.btn_start);
        run(15.5);
        assertEquals("2/30", text(R.id.exercice_number));
    }

    @Test
    public void nextAndPrevMoveBetweenExercisesNeverBeforeTheFirst() {
        yes();
        // Prev on the first exercise stays there and restarts it: 1.5 seconds later the screen
        // shows 1/30 and 58, as at the start.
        run(20);
        click(R.id.btnPrev);
        run(1.5);
        assertEquals("1/30 58", text(R.id.exercice_number) + " " + text(R.id.countTimer));
        assertEquals(Screens.raw(uri(0)), video().getVideoURIString());

        click(R.id.btnNext);
        assertEquals("2/30", text(R.id.exercice_number));
        assertEquals(Screens.raw(uri(1)), video().getVideoURIString());
        // 65 seconds put exercise 2 into its break; tapping next during a break hides the panel
        // and goes straight to exercise 3.
        run(65);
        click(R.id.btnNext);
        assertEquals(View.GONE, session.findViewById(R.id.break_Relative).getVisibility());
        assertEquals("3/30", text(R.id.exercice_number));
        assertEquals(Screens.raw(uri(2)), video().getVideoURIString());
        // 31.5 seconds into exercise 3 the counter reads 28, since 60 - 31.5 = 28.5; so next
        // started the exercise with a full count.
        run(31.5);
        assertEquals("3/30 28", text(R.id.exercice_number) + " " + text(R.id.countTimer));
        click(R.id.btnPrev);
        assertEquals("2/30", text(R.id.exercice_number));
        assertEquals(Screens.raw(uri(1)), video().getVideoURIString());

        // From exercise 2, 28 taps reach 30/30, and one more tap on the last exercise opens
        // FinishExerciceActivity and finishes the session.
        for (int n = 3; n <= 30; n++) {
            click(R.id.btnNext);
            assertEquals(n + "/30", text(R.id.exercice_number));
        }
        click(R.id.btnNext);
        assertEquals(FinishExerciceActivity.class.getName(),
                shadowOf(session).getNextStartedActivity().getComponent().getClassName());
        assertTrue(session.isFinishing());
    }

    @Test
    public void interstitialsAtTheNamedExercisesAndTheEndAfterTheThirtieth() throws Exception {
        final List<Integer> shownAt = new ArrayList<>();
        // Reflection reads the AdListener that StartActivity set on the ad, so the wrapper below
        // can record Numero at each close and then still call that listener.
        Field listenerField = InterstitialAd.class.getDeclaredField("listener");
        listenerField.setAccessible(true);
        final AdListener app = (AdListener) listenerField.get(session.intersitial);
        session.intersitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                shownAt.add(session.Numero);
                app.onAdClosed();
            }
        });
        yes();
        // Four next taps reach the fifth exercise, and 60.5 seconds then reach its break, whose
        // quote is QOTES[4]; the quote index follows the exercise.
        for (int i = 0; i < 4; i++) {
            click(R.id.btnNext);
        }
        run(60.5);
        assertEquals(session.QOTES[4], text(R.id.quote));
        click(R.id.btnNext);
        // Next followed by prev returns to exercise 4, and the expected list holds 4 only once, so
        // coming back with prev shows no second ad.
        click(R.id.btnPrev);
        // Numero is zero-based: 29 is the thirtieth exercise, shown as 30/30.
        while (session.Numero < 29) {
            click(R.id.btnNext);
        }
        assertEquals(Arrays.asList(1, 4, 8, 12, 17, 26), shownAt);

        run(60.5);
        // When the thirtieth exercise runs out, no break is shown and FinishExerciceActivity
        // opens.
        assertEquals(View.GONE, session.findViewById(R.id.break_Relative).getVisibility());
        assertEquals(FinishExerciceActivity.class.getName(),
                shadowOf(session).getNextStartedActivity().getComponent().getClassName());
        assertTrue(session.isFinishing());
    }

    private void yes() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
                .performClick();
        // run(0) runs whatever work is already due on the main looper without moving the clock.
        run(0);
    }

    private void click(int id) {
        session.findViewById(id).performClick();
    }

    private boolean controlsEnabled() {
        // All four buttons must be enabled; one disabled button makes the check false, which is
        // how the windows where the break cues lock the controls are detected.
        return session.btnNext.isEnabled() && session.btnPrev.isEnabled()
                && session.btnPause.isEnabled() && session.btnStart.isEnabled();
    }

    private static int icon(MenuItem item) {
        return shadowOf(item.getIcon()).getCreatedFromResId();
    }

    /** The sound was started (it may have played to its end since). */
    private static void assertPlaying(MediaPlayer player, int sound) {
        assertEquals(sound, shadowOf(player).getSourceResId());
        State state = shadowOf(player).getState();
        assertTrue(state == State.STARTED || state == State.PLAYBACK_COMPLETED);
    }

    private int uri(int index) {
        String path = session.uriPath2[index];
        // Each uriPath2 entry ends in a resource id after its last slash; that number is parsed
        // back so Screens.raw can rebuild the expected URI.
        return Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
    }

    private ShadowVideoView video() {
        return shadowOf((VideoView) session.findViewById(R.id.videoView1));
    }

    private String text(int id) {
        return ((TextView) session.findViewById(id)).getText().toString();
    }

    private static void run(double seconds) {
        // idleFor advances the looper's clock and runs each task that falls due in that time, so
        // the activity's timers fire as if the time had passed. The long cast drops any fraction
        // of a millisecond.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }
}
