/*
 * Robolectric tests of the exercise catalogue reached from the home menu. They check the list's
 * thirty thumbnails and the extra each click sends, the detail screen of one chosen exercise and
 * its looping video, and the muting of the music stream as the detail screen pauses and resumes.
 * Screens taps the real menu button and builds each activity from the intent that was started.
 */
package com.bridetia.tamarin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @Test
    public void thirtyThumbnailsEachOpeningItsExercise() {
        // Two 4x4 bitmaps in solid colours let the test tell which registered frame a thumbnail
        // received by reading a single pixel.
        Bitmap first = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        first.eraseColor(Color.RED);
        Bitmap last = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        last.eraseColor(Color.BLUE);
        // The host's decoder: frames of the first and last videos of the list.
        Context context = RuntimeEnvironment.getApplication();
        ShadowMediaMetadataRetriever.addFrame(context, Uri.parse(Screens.raw(R.raw.cardiofootballruns)), 0, first);
        ShadowMediaMetadataRetriever.addFrame(context, Uri.parse(Screens.raw(R.raw.leginnerthighsideplankright)), 0, last);
        ExerciceListActivity list =
                Screens.open(ExerciceListActivity.class, Screens.fromMenu(R.id.btn_exercices));
        // The first thumbnail's id is thumbnail_micro and the later ones are thumbnail_micro2 to
        // thumbnail_micro30, while the clickable views run from video1 to video30.
        for (int n = 1; n <= 30; n++) {
            int thumb = id(list, n == 1 ? "thumbnail_micro" : "thumbnail_micro" + n);
            Bitmap frame = ((BitmapDrawable) ((ImageView) list.findViewById(thumb)).getDrawable()).getBitmap();
            if (n == 1 || n == 30) {
                assertEquals(n == 1 ? Color.RED : Color.BLUE, frame.getPixel(0, 0));
            } else {
                // Frames are registered only for the first and last videos, so the other
                // twenty-eight thumbnails get a BitmapDrawable holding no bitmap.
                assertNull(frame);
            }
            list.findViewById(id(list, "video" + n)).performClick();
            Intent detail = shadowOf(list).getNextStartedActivity();
            assertEquals(video_detail.class.getName(), detail.getComponent().getClassName());
            // The extra is zero-based: tapping video n sends n - 1, so video21 sends 20.
            assertEquals(n - 1, detail.getExtras().getInt("daysnumebr"));
        }
    }

    @Test
    public void detailShowsTheChosenExerciseAndLoopsItsVideo() {
        ExerciceListActivity list =
                Screens.open(ExerciceListActivity.class, Screens.fromMenu(R.id.btn_exercices));
        list.findViewById(R.id.video21).performClick();
        video_detail detail = Screens.next(list, video_detail.class);

        assertEquals("90", text(detail, R.id.time));
        assertEquals("5", text(detail, R.id.rep));
        assertEquals("3", text(detail, R.id.set));
        assertEquals("14", text(detail, R.id.calorie));
        assertEquals("تفاصيل التمرين", detail.getTitle().toString());

        ShadowVideoView video = shadowOf((VideoView) detail.findViewById(R.id.videoView1));
        assertEquals(Screens.raw(R.raw.buttkneepullinplankleft), video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Robolectric's MediaPlayer.create works only for a source registered beforehand, so the
        // sound is added first.
        Screens.registerSounds(R.raw.buttkneepullinplankleft);
        MediaPlayer player = MediaPlayer.create(detail, R.raw.buttkneepullinplankleft);
        // Calls the completion listener as the end of the video would; the listener must start the
        // player again, which makes the video loop.
        video.getOnCompletionListener().onCompletion(player);
        assertTrue(player.isPlaying());
    }

    @Test
    public void musicIsMutedWhileADetailIsInFront() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), video_detail.class)
                .putExtra("daysnumebr", 0);
        ActivityController<video_detail> detail =
                Robolectric.buildActivity(video_detail.class, intent).setup();
        AudioManager audio = (AudioManager) detail.get().getSystemService(Context.AUDIO_SERVICE);
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        // The mute follows the lifecycle: it is cleared on pause and set again on resume, so it is
        // not a single setting made at creation.
        detail.pause();
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        detail.resume();
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
    }

    private static int id(ExerciceListActivity list, String name) {
        // Looks up ids by name at run time so the loop can build them from n; getIdentifier
        // returns 0 when no id has that name.
        return list.getResources().getIdentifier(name, "id", list.getPackageName());
    }

    private static String text(video_detail detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
