/*
 * Robolectric tests of the exercise screens: the catalogue of 30 video thumbnails, the
 * per-exercise detail, the guided workout that plays the videos in turn against a countdown, and
 * the muting of music while a video screen is shown. Video URIs are compared against RAW followed
 * by a raw resource id. Frames and playback come from Robolectric's shadows for
 * MediaMetadataRetriever and VideoView, and time is advanced with ShadowLooper. The static text
 * helper is shared with the other test classes through a static import.
 */
package ixrelia.mobileappdeveloper.apploss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowVideoView;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ExerciseTest {
    /**
     * This is the prefix of the android.resource URIs for the app's raw videos; a video's URI is
     * this string followed by its resource id.
     */
    static final String RAW = "android.resource://weightlossapp.mobileappdeveloper.com.apploss/";

    @Test
    public void catalogueFillsThirtyThumbnailsAndOpensTheTappedExercise() {
        MainActivity menu = Screens.menu();
        // A 4×4 frame is registered at time 0 for the first and last videos only, so a thumbnail 4
        // pixels wide shows it was built from the decoded frame.
        Bitmap frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The host decodes the first frame of each video.
        ShadowMediaMetadataRetriever.addFrame(menu, Uri.parse(RAW + R.raw.cardiofootballruns), 0, frame);
        ShadowMediaMetadataRetriever.addFrame(menu, Uri.parse(RAW + R.raw.leginnerthighsideplankright), 0, frame);
        ExerciceListActivity list = Screens.tap(menu, R.id.btn_exercices, ExerciceListActivity.class);
        assertEquals(4, thumbnail(list, R.id.thumbnail_micro).getWidth());
        assertEquals(4, thumbnail(list, R.id.thumbnail_micro30).getWidth());

        // Extras hold the zero-based index, so video12 carries 11 and video30 gives i = 29.
        // Reading the first started intent here leaves the next one for Screens.tap.
        list.findViewById(R.id.video12).performClick();
        assertEquals(11, shadowOf(list).getNextStartedActivity().getExtras().getInt("daysnumebr"));
        video_detail detail = Screens.tap(list, R.id.video30, video_detail.class);
        assertEquals(29, detail.i);
    }

    private static Bitmap thumbnail(ExerciceListActivity list, int id) {
        return ((BitmapDrawable) ((ImageView) list.findViewById(id)).getDrawable()).getBitmap();
    }

    @Test
    public void detailShowsTheExerciseAndLoopsItsVideo() {
        ExerciceListActivity list = Screens.tap(Screens.menu(), R.id.btn_exercices, ExerciceListActivity.class);
        video_detail detail = Screens.tap(list, R.id.video4, video_detail.class);
        assertEquals("10", text(detail, R.id.rep));
        assertEquals("1", text(detail, R.id.set));
        assertEquals("40", text(detail, R.id.time));
        assertEquals("8", text(detail, R.id.calorie));
        ShadowVideoView video = shadowOf((VideoView) detail.findViewById(R.id.videoView1));
        assertEquals(RAW + R.raw.cardiotoadhops, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertNotNull(video.getOnCompletionListener());
    }

    @Test
    public void guidedWorkoutCountsDownMovesOnAndFinishes() {
        StartExerciceActivity workout =
                Screens.tap(Screens.menu(), R.id.btn_entrainement, StartExerciceActivity.class);
        VideoView videoView = (VideoView) workout.findViewById(R.id.videoView1);
        workout.findViewById(R.id.btnStart).performClick();
        assertEquals(View.VISIBLE, workout.findViewById(R.id.timerLayout).getVisibility());
        assertEquals(RAW + R.raw.cardiofootballruns, shadowOf(videoView).getVideoURIString());

        // After 1.5 s of main-looper time the countdown reads 43", so the timer runs on the main
        // looper.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals("43\"", text(workout, R.id.countTimer));

        workout.findViewById(R.id.btnNext).performClick();
        // btnNext moves to index 1 at once, without waiting for the countdown.
        assertEquals(1, workout.numero);
        assertEquals(RAW + R.raw.cardioscissorjacks, shadowOf(videoView).getVideoURIString());

        // The end of the countdown moves on by itself, once.
        ShadowLooper.idleMainLooper(46500, TimeUnit.MILLISECONDS);
        assertEquals(2, workout.numero);
        assertEquals(RAW + R.raw.cardioscissorsquat, shadowOf(videoView).getVideoURIString());

        // 27 calls take numero from 2 to 29, the last of the 30 videos. Nothing is started yet;
        // only the call past the last video opens FinishExerciceActivity.
        for (int i = 2; i < 29; i++) {
            workout.nextVideo(null);
        }
        assertEquals(RAW + R.raw.leginnerthighsideplankright, shadowOf(videoView).getVideoURIString());
        assertNull(shadowOf(workout).getNextStartedActivity());
        workout.nextVideo(null);
        Screens.follow(workout, FinishExerciceActivity.class);
    }

    @Test
    public void workoutAndDetailMuteTheMusicWhileShown() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // video_detail reads its exercise from this extra; 3 is the fourth exercise.
        Intent fourth = new Intent(RuntimeEnvironment.getApplication(), video_detail.class).putExtra("daysnumebr", 3);
        for (ActivityController<?> screen : new ActivityController<?>[] {
                Robolectric.buildActivity(StartExerciceActivity.class), Robolectric.buildActivity(video_detail.class, fourth)}) {
            // For both screens in turn, music must be muted after setup, unmuted on pause and
            // muted again on resume.
            screen.setup();
            assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
            screen.pause();
            assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
            screen.resume();
            assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void leavingTheWorkoutStopsItsCountdown() {
        ActivityController<StartExerciceActivity> controller = Robolectric.buildActivity(StartExerciceActivity.class).setup();
        StartExerciceActivity workout = controller.get();
        workout.findViewById(R.id.btnStart).performClick();
        workout.onBackPressed();
        controller.pause().stop().destroy();
        // In the workout test, 46.5 s of looper time was enough for the countdown to move on, so
        // 50 s here would let a running countdown fire. A numero of 0 and no finish screen show
        // the timer stopped with the screen.
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS);
        assertEquals(0, workout.numero);
        assertNull(shadowOf(workout).getNextStartedActivity());
    }

    /**
     * Other test classes use this through a static import.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
