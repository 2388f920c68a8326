/*
 * Runs the guided workout in Robolectric by clicking its controls and idling the main looper by
 * fake seconds. It then reads which of the thirty videos plays, whether the rest text shows and
 * what the countdown reads. The assertions fix the timings: 45 s for the first exercise, 60 s for
 * each later one and 18 s of rest between them. The playing video is found by matching the view's
 * URI against ORDER. started() consumes intents from Robolectric's queue, so each started activity
 * is seen once.
 */
package com.evdevia.losebellyfatinweek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 5: the guided workout with rests, and its pause, next and previous controls. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {
    /** The thirty videos in the order of the workout (the same order as the catalogue). */
    static final int[] ORDER = {R.raw.cardiofootballruns, R.raw.cardioscissorjacks, R.raw.cardioscissorsquat,
            R.raw.cardiotoadhops, R.raw.cardioswitchfootrunners, R.raw.legfigurefoursquatright,
            R.raw.legfigurefoursquatleft, R.raw.cardioplankvhops, R.raw.buttdowndoglegcirclesright,
            R.raw.buttdowndoglegcirclesleft, R.raw.cardioburpees, R.raw.armbottomsuppushup, R.raw.armtapoutplank,
            R.raw.buttfirehydrantkickleft, R.raw.buttfirehydrantkickright, R.raw.buttstraightlegpulseright,
            R.raw.buttstraightlegpulseleft, R.raw.leghamstringcurlsright, R.raw.leghamstringcurlsleft,
            R.raw.buttkneepullinplankright, R.raw.buttkneepullinplankleft, R.raw.buttextendedlegbridgeright,
            R.raw.buttextendedlegbridgeleft, R.raw.cardioseatedbicyclepunches, R.raw.legtriangletapkicksleft,
            R.raw.legtriangletapkicksright, R.raw.legdancerskickright, R.raw.legdancerskickleft,
            R.raw.leginnerthighsideplankleft, R.raw.leginnerthighsideplankright};

    /**
     * Built fresh and already started by startWorkout before every test.
     */
    StartExerciceActivity workout;

    @Before
    public void startWorkout() {
        workout = Screens.follow(Screens.main(), R.id.btn_workout, StartExerciceActivity.class);
        // The timer layout stays hidden until start is clicked.
        assertFalse(shown(R.id.timerLayout));
        workout.findViewById(R.id.btnStart).performClick();
        ShadowLooper.idleMainLooper();
    }

    void idle(double seconds) {
        // The cast to long drops any fraction of a millisecond.
        ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
    }

    boolean shown(int id) {
        // Checks only the view's own visibility, not its parents', unlike View.isShown.
        return workout.findViewById(id).getVisibility() == View.VISIBLE;
    }

    String timer() {
        return ((TextView) workout.findViewById(R.id.countTimer)).getText().toString();
    }

    /** The number (1 to 30) of the video playing. */
    int video() {
        // The URI is read from the video view's shadow and compared with that of each raw video in
        // ORDER.
        String uri = shadowOf((VideoView) workout.findViewById(R.id.videoView1)).getVideoURIString();
        for (int k = 0; k < ORDER.length; k++) {
            if (uri.equals(CatalogueTest.video(ORDER[k]))) {
                // The position is 1-based, so the first video is 1.
                return k + 1;
            }
        }
        // A URI outside ORDER fails the test and names the URI.
        throw new AssertionError(uri);
    }

    boolean resting() {
        return shown(R.id.rest_txt);
    }

    void tap(int id) {
        workout.findViewById(id).performClick();
        // Idling after the click lets work the click posted run before the next check.
        ShadowLooper.idleMainLooper();
    }

    Intent started() {
        // getNextStartedActivity removes the intent it returns and gives null when none is queued.
        return shadowOf(workout).getNextStartedActivity();
    }

    @Test
    public void exercisesAlternateWithRestsUntilTheFinishScreen() {
        assertTrue(shown(R.id.timerLayout));
        assertFalse(shown(R.id.btnStart));
        assertEquals("45", timer());
        assertEquals(1, video());

        // At 45.1 s the first 45 s exercise is over and the rest has begun.
        idle(45.1);
        assertTrue(resting());
        assertTrue(shown(R.id.splash));
        assertFalse(shown(R.id.dr));
        assertFalse(shown(R.id.timerLayout));
        assertFalse(workout.findViewById(R.id.btn_pause).isEnabled());
        View splash = workout.findViewById(R.id.splash);
        assertTrue(((AnimationDrawable) splash.getBackground()).isRunning());

        // At 63.0 s the rest is still on. At 63.2 s it has ended, so it lasts 18 s from 45 s.
        idle(17.9);
        assertTrue(resting());
        idle(0.2);
        assertFalse(resting());
        assertTrue(shown(R.id.dr));
        assertEquals(2, video());
        // Video 2 starts at 63 s and plays 60 s: it is still on at 123.0 s, and a rest shows at
        // 123.3 s.
        idle(59.8);
        assertEquals(2, video());
        assertFalse(resting());
        idle(0.3);
        assertTrue(resting());

        // On to the end: every video once, in order, each after a rest, then the finish screen.
        List<Integer> played = new ArrayList<>(Arrays.asList(1, 2));
        Intent next = null;
        // Starts true because the loop begins inside the rest before video 3.
        boolean rested = true;
        // The 3000-step bound ends the loop if no finish screen opens. 45 s, then 29 rests of 18 s
        // and 29 exercises of 60 s, come to 2307 s.
        for (int s = 0; s < 3000 && next == null; s++) {
            idle(1);
            rested |= resting();
            // A new video counts once its rest is over and its number differs from the last one
            // recorded.
            if (!resting() && video() != played.get(played.size() - 1)) {
                assertTrue("a rest before video " + video(), rested);
                rested = false;
                played.add(video());
            }
            next = started();
        }
        assertEquals(30, played.size());
        for (int k = 0; k < 30; k++) {
            assertEquals(k + 1, (int) played.get(k));
        }
        assertEquals(FinishExerciceActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(workout.isFinishing());
    }

    @Test
    public void pauseHoldsTheSecondsShownAndPlayResumesFromThem() {
        // Pausing 10.05 s into the first exercise holds 35 on the countdown.
        idle(10.05);
        tap(R.id.btn_pause);
        String held = timer();
        assertEquals("35", held);
        assertTrue(shown(R.id.btn_play));
        assertFalse(shown(R.id.btn_pause));

        // Two paused minutes neither change the reading nor start a rest.
        idle(120);
        assertEquals(held, timer());
        assertFalse(resting());

        tap(R.id.btn_play);
        assertTrue(shown(R.id.btn_pause));
        // Play resumes from the 35 s held: no rest 34.9 s after play, a rest 35.1 s after it.
        idle(34.9);
        assertFalse(resting());
        idle(0.2);
        assertTrue(resting());
    }

    @Test
    public void playAfterNextWhilePausedLeavesOneTimerRunning() {
        idle(10.05);
        tap(R.id.btn_pause);
        tap(R.id.btnNext); // video 2 with a timer of its own
        tap(R.id.btn_play); // on from the seconds held
        // Just past the 35 s held, the view carries video 3.
        idle(35.1);
        assertEquals(3, video());
        idle(25); // the timer started by next would have ended here
        assertFalse(resting());
        assertEquals(3, video());
    }

    @Test
    public void nextSkipsOnAndPrevStepsBackNeverBeforeTheFirst() {
        tap(R.id.btnNext);
        assertEquals(2, video());
        // Next gives the second video a 60 s countdown.
        assertEquals("60", timer());
        tap(R.id.btnPrev);
        assertEquals(1, video());
        tap(R.id.btnPrev);
        // Prev on the first video stays there.
        assertEquals(1, video());

        // After two exercises and their rests, back from the third video to the first and no further.
        idle(60.05 + 18 + 60 + 18);
        assertEquals(3, video());
        tap(R.id.btnPrev);
        assertEquals(2, video());
        tap(R.id.btnPrev);
        assertEquals(1, video());
        tap(R.id.btnPrev);
        assertEquals(1, video());
        assertFalse(resting());

        // Next from the thirtieth video ends the workout.
        for (int k = 2; k <= 30; k++) {
            tap(R.id.btnNext);
            assertEquals(k, video());
        }
        // No activity has started while stepping up to the thirtieth video.
        assertNull(started());
        tap(R.id.btnNext);
        assertEquals(FinishExerciceActivity.class.getName(), started().getComponent().getClassName());
    }
}
