package ixrelia.mobileappdeveloper.apploss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

/** Follows the app from its menu, as a person taps through it. */
final class Screens {
    private Screens() {
    }

    static MainActivity menu() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the view with this id and opens the screen that the tap starts. */
    static <T extends Activity> T tap(Activity from, int id, Class<T> expected) {
        from.findViewById(id).performClick();
        return follow(from, expected);
    }

    /**
     * Builds the activity that the last tap or start asked for. A screen that started nothing
     * gives a NullPointerException here, not an AssertionError.
     */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("opened " + intent.getComponent().getClassName());
        }
        // Built from the started intent itself, so the new screen gets its extras.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
