/*
 * Test helper that starts the menu from the real launcher intent, then builds each following
 * screen from the intent the previous one started. It runs the main looper so that posted work is
 * done before the test reads any views.
 */
package com.selnovia.a10dailyyogaposes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens screens as the app does: the menu first, then each screen from the intent it started. */
final class Screens {

    /** Starts the app from its launcher intent, as a launcher would. */
    static MainActivity menu() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails fast if the manifest's launcher is not MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Opens the screen that {@code from} started last, once the main looper has run. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Takes the next started intent off the shadow's queue, so repeated calls walk through the
        // screens in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs work posted during setup, such as ad callbacks, before the caller inspects the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
