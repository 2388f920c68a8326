package com.evdevia.losebellyfatinweek;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

/** The way through the app: start at MainActivity, tap, follow the activity that is started. */
final class Screens {
    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the view, checks that it started {@code type}, and builds that activity from the intent. */
    static <T extends Activity> T follow(Activity from, int viewId, Class<T> type) {
        // setup() creates, starts and resumes the activity, so it is in the state a user would
        // see.
        return Robolectric.buildActivity(type, tap(from, viewId, type)).setup().get();
    }

    static Intent tap(Activity from, int viewId, Class<? extends Activity> type) {
        from.findViewById(viewId).performClick();
        // This takes the next started intent off the queue. If nothing was started, the next line
        // fails on null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    static int id(Activity activity, String name) {
        // This returns 0 when no id has that name.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
