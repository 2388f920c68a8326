/*
 * Walks from the menu to the catalogue of thirty exercise entries and from an entry to its detail
 * screen, with Robolectric's media shadows in place of real decoding and playback. Thumbnails are
 * checked against frames registered for the first and last videos. Detail intents are checked
 * against the index they carry. The detail screen is checked for its texts, its looping video and
 * the muted music stream.
 */
package com.evdevia.losebellyfatinweek;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/** Jobs 3 (the catalogue of thirty exercises) and 4 (an exercise's detail). */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    /**
     * Resource URI of a raw video in this package, in the form the screens give their players.
     * WorkoutTest uses it too, to map a played URI back to its place.
     */
    static String video(int rawId) {
        return "android.resource://com.evdevia.losebellyfatinweek/" + rawId;
    }

    @Test
    public void thirtyThumbnailsEachOpeningItsExercise() {
        Context context = RuntimeEnvironment.getApplication();
        // Two 4 by 4 bitmaps in distinct colours, so the pixel at 0,0 tells which frame a
        // thumbnail holds.
        Bitmap first = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        first.eraseColor(Color.RED);
        Bitmap last = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        last.eraseColor(Color.BLUE);
        // The host's decoder: frames of the first and last videos of the list.
        ShadowMediaMetadataRetriever.addFrame(context, Uri.parse(video(R.raw.cardiofootballruns)), 0, first);
        ShadowMediaMetadataRetriever.addFrame(context, Uri.parse(video(R.raw.leginnerthighsideplankright)), 0, last);
        ExerciceListActivity list = Screens.follow(Screens.main(), R.id.btn_exercices, ExerciceListActivity.class);

        for (int n = 1; n <= 30; n++) {
            // The first thumbnail's id carries no number; the rest run from thumbnail_micro2 to
            // thumbnail_micro30. getIdentifier gives 0 for a name it cannot find.
            ImageView thumb = list.findViewById(Screens.id(list, n == 1 ? "thumbnail_micro" : "thumbnail_micro" + n));
            Bitmap frame = ((BitmapDrawable) thumb.getDrawable()).getBitmap();
            if (n == 1 || n == 30) {
                assertEquals(n == 1 ? Color.RED : Color.BLUE, frame.getPixel(0, 0));
            } else {
                // A video with no registered frame yields a drawable without a bitmap.
                assertNull(frame);
            }
            Intent detail = Screens.tap(list, Screens.id(list, "video" + n), video_detail.class);
            // The extra carries the zero-based position, so entry n sends n − 1.
            assertEquals(n - 1, detail.getExtras().getInt("daysnumebr"));
        }
    }

    @Test
    public void detailShowsTheChosenExerciseAndLoopsItsVideo() {
        ExerciceListActivity list = Screens.follow(Screens.main(), R.id.btn_exercices, ExerciceListActivity.class);
        // video21 is the 21st entry, whose clip is buttkneepullinplankleft, the 21st in
        // WorkoutTest.ORDER.
        video_detail detail = Screens.follow(list, R.id.video21, video_detail.class);

        assertEquals("90", ((TextView) detail.findViewById(R.id.time)).getText().toString());
        assertEquals("3", ((TextView) detail.findViewById(R.id.set)).getText().toString());
        assertEquals("5", ((TextView) detail.findViewById(R.id.rep)).getText().toString());
        assertEquals("14", ((TextView) detail.findViewById(R.id.calorie)).getText().toString());
        ShadowVideoView player = shadowOf((VideoView) detail.findViewById(R.id.videoView1));
        assertEquals(video(R.raw.buttkneepullinplankleft), player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        Uri clip = Uri.parse(player.getVideoURIString());
        // Registers a 1000 ms clip with no preparation delay for that data source, so
        // MediaPlayer.create can prepare it under the shadow.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(detail, clip), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer mp = MediaPlayer.create(detail, clip);
        shadowOf(mp).setState(ShadowMediaPlayer.State.PLAYBACK_COMPLETED);
        // Simulates the end of playback by handing the view's completion listener a player in the
        // completed state.
        player.getOnCompletionListener().onCompletion(mp);
        // The listener starts the player again, so the clip loops.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(mp).getState());
    }

    @Test
    public void theMusicStreamIsMutedWhileTheDetailIsShown() {
        ExerciceListActivity list = Screens.follow(Screens.main(), R.id.btn_exercices, ExerciceListActivity.class);
        ActivityController<video_detail> detail =
                Robolectric.buildActivity(video_detail.class, Screens.tap(list, R.id.video1, video_detail.class)).setup();
        AudioManager audio = detail.get().getSystemService(AudioManager.class);
        // Muted once the screen is resumed, unmuted on pause, muted again on resume.
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        detail.pause();
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        detail.resume();
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
    }
}
