package com.fenrazo.losebellyfatinweek;

import android.app.Activity;
import android.content.Intent;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start for the tests: MainActivity's menu, and the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Starts MainActivity, taps one of its buttons and returns the intent it started. */
    static Intent tap(int button) {
        // A new MainActivity is built for each tap, so every journey starts from the menu.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(button).performClick();
        return started(menu);
    }

    /** The intent the activity started last, which must exist. */
    static Intent started(Activity activity) {
        // Taking the intent removes it, so a second call sees the next started activity or none.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " started nothing");
        }
        return intent;
    }

    /** Builds the activity that the intent names, as Android would start it. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails here if the intent names another screen, rather than building one the intent never
        // asked for.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
