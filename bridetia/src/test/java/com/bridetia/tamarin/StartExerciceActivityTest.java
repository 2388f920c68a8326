/*
 * Drives the workout screen in Robolectric by clicking its buttons and advancing the paused main
 * looper by fake seconds. It then checks which views show, what the countdown reads and which
 * entry of uriPath2 the video view plays. The assertions fix the timings: 45 s for the first
 * exercise, 60 s for each later one, and an 18 s rest with a running splash animation between
 * them. A fresh activity is built before each test, so clicks and elapsed time never carry over.
 */
package com.bridetia.tamarin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartExerciceActivityTest {
    /**
     * Rebuilt by openFromTheMenu before every test and read by the helpers below.
     */
    private StartExerciceActivity workout;

    @Before
    public void openFromTheMenu() {
        workout = Screens.open(StartExerciceActivity.class, Screens.fromMenu(R.id.btn_workout));
    }

    @Test
    public void exercisesAlternateWithAnimatedRests() {
        assertTrue(workout.txt.isShown());
        assertFalse(workout.btnNext.isShown());
        workout.btn.performClick();
        assertFalse(workout.txt.isShown() || workout.btn.isShown());
        assertTrue(workout.btnNext.isShown() && workout.btnPause.isShown()
                && workout.btnPrev.isShown());
        assertPlaying(0);
        run(1);
        // One second into the 45 s countdown the field reads 44.
        assertEquals("44", workout.mTextField.getText().toString());

        // With the second above, 45.5 s have passed, which is half a second into the first rest.
        run(44.5);
        assertTrue(workout.rest_txt.isShown() && workout.splash.isShown());
        assertFalse(workout.videoRelative.isShown() || workout.relativeTime.isShown());
        assertTrue(((AnimationDrawable) workout.splash.getBackground()).isRunning());
        // Pause stays disabled through the rest and is enabled again once the next video plays.
        assertFalse(workout.btnPause.isEnabled());

        // The rest began at 45 s, so at 63.5 s it is over and the second video has played for half
        // a second.
        run(18);
        assertFalse(workout.rest_txt.isShown() || workout.splash.isShown());
        assertTrue(workout.btnPause.isEnabled());
        assertPlaying(1);
        run(1);
        // 1.5 s into a 60 s countdown leaves 58.5, shown as 58.
        assertEquals("58", workout.mTextField.getText().toString());
    }

    @Test
    public void aRestFollowsEachExerciseUpToTheLast() {
        workout.btn.performClick();
        run(45.5);
        // Each pass checks the rest before video k, waits out its 18 s and then the 60 s of video
        // k. After k = 29, the last index, no rest follows and the finish screen opens.
        for (int k = 1; k < 30; k++) {
            assertTrue(workout.rest_txt.isShown());
            run(18);
            assertPlaying(k);
            run(60);
        }
        assertFinished(workout);
    }

    @Test
    public void pauseStopsOnTheSecondsShownAndPlayResumesFromThem() {
        workout.btn.performClick();
        run(10.35);
        // 45 − 10.35 leaves 34.65 s, shown as 34.
        assertEquals("34", workout.mTextField.getText().toString());
        workout.btnPause.performClick();
        assertTrue(workout.btnPlay.isShown());
        assertFalse(workout.btnPause.isShown());
        run(10);
        assertEquals("34", workout.mTextField.getText().toString());
        workout.btnPlay.performClick();
        assertTrue(workout.btnPause.isShown());
        run(0.5);
        assertEquals("33", workout.mTextField.getText().toString());
        // Play restarts from the 34 shown, not from 34.65. So 0.5 + 33.6 = 34.1 s after play is
        // past 34, and the rest has begun.
        run(33.6);
        assertTrue(workout.rest_txt.isShown());
    }

    @Test
    public void playAfterNextWhilePausedKeepsOneTimer() {
        workout.btn.performClick();
        run(10.35);
        workout.btnPause.performClick();
        // Next while paused still starts the second video.
        workout.btnNext.performClick();
        assertPlaying(1);
        workout.btnPlay.performClick();
        run(34.5);
        assertPlaying(2);
        // A 60 s timer begun by next at 10.35 s would end at 70.35 s. This window runs from 44.85
        // s to 74.85 s, and the third video still plays.
        run(30);
        assertPlaying(2);
    }

    @Test
    public void nextAndPrevStepThroughTheVideosNeverBeforeTheFirst() {
        workout.btn.performClick();
        run(45.5);
        assertTrue(workout.rest_txt.isShown());
        // Next during a rest cuts it short and plays the following video at once.
        workout.btnNext.performClick();
        assertFalse(workout.rest_txt.isShown());
        assertPlaying(1);
        run(1);
        // The second video gets a 60 s countdown even when reached by next.
        assertEquals("59", workout.mTextField.getText().toString());
        // 59.5 s ends its countdown and 18 s covers the rest, so the third video plays.
        run(59.5 + 18);
        assertPlaying(2);

        workout.btnPrev.performClick();
        assertPlaying(1);
        workout.btnPrev.performClick();
        assertPlaying(0);
        workout.btnPrev.performClick();
        assertPlaying(0);
        workout.btnNext.performClick();
        assertPlaying(1);
        workout.btnPrev.performClick();
        assertPlaying(0);
        workout.btnNext.performClick();
        assertPlaying(1);
    }

    @Test
    public void finishScreenAfterTheLastVideoByItsTimerOrByNext() {
        workout.btn.performClick();
        // Twenty-nine clicks of next step from index 0 to 29 without waiting for any timer.
        for (int i = 1; i < 30; i++) {
            workout.btnNext.performClick();
        }
        assertPlaying(29);
        // The last video runs 60 s, so 61 s ends the workout.
        run(61);
        assertFinished(workout);

        StartExerciceActivity skipped =
                Screens.open(StartExerciceActivity.class, Screens.fromMenu(R.id.btn_workout));
        skipped.btn.performClick();
        // A thirtieth next, past the last video, ends the workout at once.
        for (int i = 1; i <= 30; i++) {
            skipped.btnNext.performClick();
        }
        assertFinished(skipped);
    }

    private void assertPlaying(int index) {
        ShadowVideoView video = shadowOf(workout.mVideoView2);
        assertTrue(workout.mVideoView2.isShown());
        assertEquals(workout.uriPath2[index], video.getVideoURIString());
        // START means the view was told to play, not only given a URI.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    private static void assertFinished(StartExerciceActivity activity) {
        assertEquals(FinishExerciceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static void run(double seconds) {
        // The cast to long drops any fraction of a millisecond.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }
}
