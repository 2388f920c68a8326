package com.bridetia.tamarin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The app as the user joins it: the home menu, its buttons and the screens they start. */
final class Screens {
    private Screens() {
    }

    /** Starts the app, taps the menu button and returns the intent it started. */
    static Intent fromMenu(int button) {
        // Each call builds a fresh MainActivity, so earlier taps never leak into the returned
        // intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Builds the activity that the intent names, as Android would start it. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails early if the button started another screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity that the given one started, opened. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return open(type, shadowOf(from).getNextStartedActivity());
    }

    /** The host's part: makes the app's raw sounds playable by MediaPlayer.create. */
    static void registerSounds(int... ids) {
        for (int id : ids) {
            // Each sound lasts 300 ms and prepares with no delay, so a started cue may already be
            // PLAYBACK_COMPLETED when checked.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(raw(id)),
                    new ShadowMediaPlayer.MediaInfo(300, 0));
        }
    }

    /**
     * The android.resource form is the package name, then the numeric id, matching how the app's
     * video paths are compared.
     */
    static String raw(int id) {
        return "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/"
                + id;
    }
}
