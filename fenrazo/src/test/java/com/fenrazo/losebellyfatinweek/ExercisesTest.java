/*
 * Robolectric checks of the exercise screens: the catalogue of thirty video thumbnails, the detail
 * screen for one exercise, and the guided workout that plays the videos in order under a countdown
 * and ends on the finish screen. VIDEOS gives the raw resources in playing order, and uri builds
 * the android.resource URI each screen must hand to its VideoView. Media playback and frame
 * extraction are faked through Robolectric shadows, and time moves forward by idling the main
 * looper.
 */
package com.fenrazo.losebellyfatinweek;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;


import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

public class ExercisesTest extends AppTest {
    /** The exercises in the order the app shows and plays them (video_detail's list). */
    static final int[] VIDEOS = {
            R.raw.cardiofootballruns, R.raw.cardioscissorjacks, R.raw.cardioscissorsquat, R.raw.cardiotoadhops,
            R.raw.cardioswitchfootrunners, R.raw.legfigurefoursquatright, R.raw.legfigurefoursquatleft,
            R.raw.cardioplankvhops, R.raw.buttdowndoglegcirclesright, R.raw.buttdowndoglegcirclesleft,
            R.raw.cardioburpees, R.raw.armbottomsuppushup, R.raw.armtapoutplank, R.raw.buttfirehydrantkickleft,
            R.raw.buttfirehydrantkickright, R.raw.buttstraightlegpulseright, R.raw.buttstraightlegpulseleft,
            R.raw.leghamstringcurlsright, R.raw.leghamstringcurlsleft, R.raw.buttkneepullinplankright,
            R.raw.buttkneepullinplankleft, R.raw.buttextendedlegbridgeright, R.raw.buttextendedlegbridgeleft,
            R.raw.cardioseatedbicyclepunches, R.raw.legtriangletapkicksleft, R.raw.legtriangletapkicksright,
            R.raw.legdancerskickright, R.raw.legdancerskickleft, R.raw.leginnerthighsideplankleft,
            R.raw.leginnerthighsideplankright};

    static String uri(int video) {
        return "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + video;
    }

    /**
     * Requires that the view was told to start before its URI is returned, so a URI that is set
     * but never started fails.
     */
    static String playing(VideoView view) {
        assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());
        return shadowOf(view).getVideoURIString();
    }

    @Test
    public void catalogueShowsEachExerciseFrameAndTapOpensItsDetail() {
        // A first frame of its own for each video: its width tells which video a thumbnail shows.
        Context context = RuntimeEnvironment.getApplication();
        // Registers frame 0 of video i as a bitmap i + 1 pixels wide, so thumbnail n must be n
        // pixels wide; for example, thumbnail 3 shows cardioscissorsquat.
        for (int i = 0; i < 30; i++) {
            ShadowMediaMetadataRetriever.addFrame(context, Uri.parse(uri(VIDEOS[i])), 0,
                    Bitmap.createBitmap(i + 1, 1, Bitmap.Config.ARGB_8888));
        }
        ExerciceListActivity list = open(ExerciceListActivity.class, tap(R.id.btn_exercises));
        for (int n = 1; n <= 30; n++) {
            // Ids are looked up by name: thumbnail_micro, then thumbnail_micro2 up to
            // thumbnail_micro30, while the buttons run from video1 to video30.
            String suffix = n == 1 ? "" : String.valueOf(n);
            ImageView thumbnail = list.findViewById(list.getResources().getIdentifier(
                    "thumbnail_micro" + suffix, "id", list.getPackageName()));
            assertEquals("thumbnail " + n, n, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth());

            list.findViewById(list.getResources().getIdentifier("video" + n, "id", list.getPackageName())).performClick();
            Intent intent = started(list);
            assertEquals(video_detail.class.getName(), intent.getComponent().getClassName());
            // Button videoN sends the zero-based index N - 1, so video13 sends 12.
            assertEquals(n - 1, intent.getExtras().getInt("daysnumebr"));
        }
    }

    @Test
    public void detailShowsTheExerciseAndLoopsItsVideo() {
        ExerciceListActivity list = open(ExerciceListActivity.class, tap(R.id.btn_exercises));
        // video13 carries index 12, which VIDEOS maps to armtapoutplank.
        list.findViewById(R.id.video13).performClick();
        video_detail detail = open(video_detail.class, started(list));

        assertEquals("Exercise detail", detail.getTitle().toString());
        assertEquals("10", ((TextView) detail.findViewById(R.id.rep)).getText().toString());
        assertEquals("2", ((TextView) detail.findViewById(R.id.set)).getText().toString());
        assertEquals("120", ((TextView) detail.findViewById(R.id.time)).getText().toString());
        assertEquals("12", ((TextView) detail.findViewById(R.id.calorie)).getText().toString());
        VideoView video = detail.findViewById(R.id.videoView1);
        assertEquals(uri(R.raw.armtapoutplank), playing(video));

        Uri source = Uri.parse(uri(R.raw.armtapoutplank));
        // Gives the fake player a 1000 ms length and no preparation delay, so that create()
        // returns a prepared player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(detail, source), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer player = MediaPlayer.create(detail, source);
        // Calls the screen's own completion listener by hand. The player playing afterwards shows
        // that the listener restarts it, which is how the video loops.
        shadowOf(video).getOnCompletionListener().onCompletion(player);
        assertTrue(player.isPlaying());
    }

    @Test
    public void workoutPlaysTheThirtyExercisesThenFinishes() {
        StartExerciceActivity workout = open(StartExerciceActivity.class, tap(R.id.btn_workout));
        VideoView video = workout.findViewById(R.id.videoView1);
        View timer = workout.findViewById(R.id.timerLayout);
        assertEquals(View.GONE, timer.getVisibility());

        workout.findViewById(R.id.btnStart).performClick();
        assertEquals(View.VISIBLE, timer.getVisibility());
        assertEquals(View.VISIBLE, workout.findViewById(R.id.btnNext).getVisibility());
        assertEquals(View.GONE, workout.findViewById(R.id.txt).getVisibility());
        assertEquals(uri(VIDEOS[0]), playing(video));
        // One second after Start the countdown reads 44, so it counts down from 45 seconds, one
        // tick a second.
        idleMainLooper(1000, MILLISECONDS);
        assertEquals("44", ((TextView) workout.findViewById(R.id.countTimer)).getText().toString());

        // The end of the countdown moves on, and so does Next.
        idleMainLooper(44100, MILLISECONDS);
        assertEquals(uri(VIDEOS[1]), playing(video));
        // Each Next from here plays the following entry, up to VIDEOS[29], the thirtieth video.
        for (int i = 2; i < 30; i++) {
            workout.findViewById(R.id.btnNext).performClick();
            assertEquals(uri(VIDEOS[i]), playing(video));
        }
        assertFalse(workout.isFinishing());
        // Next on the last video finishes the screen and starts FinishExerciceActivity instead of
        // a thirty-first video.
        workout.findViewById(R.id.btnNext).performClick();
        assertTrue(workout.isFinishing());
        FinishExerciceActivity done = open(FinishExerciceActivity.class, started(workout));
        assertEquals("Well done", done.getTitle().toString());
        ViewGroup screen = (ViewGroup) done.findViewById(R.id.toolbar).getParent();
        // The finish message is taken as the second child of the toolbar's parent, so this check
        // depends on the layout's child order.
        assertTrue(((TextView) screen.getChildAt(1)).getText().toString().startsWith("Well done!"));
    }

    @Test
    public void workoutAndDetailKeepMusicMutedWhileShown() {
        Class<?>[] screens = {StartExerciceActivity.class, video_detail.class};
        for (Class<?> type : screens) {
            // Both screens are built straight from an intent carrying extra 12, not through the
            // menu.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("daysnumebr", 12);
            ActivityController<? extends Activity> screen =
                    Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup();
            AudioManager audio = (AudioManager) screen.get().getSystemService(Context.AUDIO_SERVICE);
            // Mute follows the lifecycle: on while resumed, off after pause, and on again after
            // resume.
            assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
            screen.pause();
            assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
            screen.resume();
            assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        }
    }

    @Test
    public void leavingTheWorkoutStopsItsCountdown() {
        ActivityController<StartExerciceActivity> screen =
                Robolectric.buildActivity(StartExerciceActivity.class, tap(R.id.btn_workout)).setup();
        StartExerciceActivity workout = screen.get();
        workout.findViewById(R.id.btnStart).performClick();
        // Step 29 is the last one, where the end of the countdown would start the finish screen.
        workout.numero = 29;
        screen.pause().stop().destroy();
        // 46 seconds is past the 45-second countdown, so an empty started-activity queue shows
        // that destroying the screen stopped the timer.
        idleMainLooper(46000, MILLISECONDS);
        assertNull(shadowOf(workout).getNextStartedActivity());
    }

    @Test
    public void countdownEndAfterTheLastExerciseFinishesTheWorkout() {
        StartExerciceActivity workout = open(StartExerciceActivity.class, tap(R.id.btn_workout));
        workout.findViewById(R.id.btnStart).performClick();
        workout.numero = 29;
        // 45100 ms passes the end of the countdown by 100 ms, with no Next tap.
        idleMainLooper(45100, MILLISECONDS);
        assertTrue(workout.isFinishing());
        assertEquals(FinishExerciceActivity.class.getName(), started(workout).getComponent().getClassName());
    }
}
