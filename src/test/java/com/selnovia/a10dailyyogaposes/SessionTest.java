/*
 * Walks the exercise session through its phases under Robolectric by moving the main looper clock
 * in whole seconds: a 3 second countdown, then ten 30 second holds, with a 10 second rest before
 * each pose after the first. start() opens the session from the menu's Start button, and holding()
 * reads the hold phase from the workout bar.
 */
package com.selnovia.a10dailyyogaposes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import app.database.DateDbAdapter;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /**
     * The session's timers run on the main looper, so the tests advance them through this shadow
     * rather than real time.
     */
    final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    static ExerciseStartActivity start() {
        MainActivity menu = Screens.menu();
        menu.findViewById(R.id.buttonStart).performClick();
        return Screens.next(menu, ExerciseStartActivity.class);
    }

    void waitSeconds(int seconds) {
        looper.idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * A visible workout bar marks the hold; the loop below shows it hidden during the countdown
     * and each rest.
     */
    static boolean holding(ExerciseStartActivity session) {
        return session.workoutProgressBar.getVisibility() == View.VISIBLE;
    }

    @Test
    public void wholeSessionStoresTheDayOnce() {
        ExerciseStartActivity session = start();
        assertEquals("Get ready", session.exerciseNameTextView.getText().toString());
        Set<String> poses = new HashSet<String>();
        // Each pass waits out the countdown (3 s) or a rest (10 s), then the 30 s hold in two
        // halves; halfway, the workout bar reads 15 and the exercise bar counts the earlier poses,
        // e.g. 2 during pose 3.
        for (int pose = 1; pose <= 10; pose++) {
            String next = session.nextInfoTextView.getText().toString();
            assertFalse(holding(session));
            waitSeconds(pose == 1 ? 3 : 10);
            assertTrue(holding(session));
            assertEquals(next, session.exerciseNameTextView.getText().toString());
            poses.add(next);
            waitSeconds(15);
            assertEquals(15, session.workoutProgressBar.getProgress());
            assertEquals(pose - 1, session.exerciseProgressBar.getProgress());
            waitSeconds(15);
            if (pose < 10) {
                assertEquals("Rest time", session.exerciseNameTextView.getText().toString());
                // Nothing is started before the last pose ends.
                assertEquals(null, shadowOf(session).peekNextStartedActivity());
            }
        }
        assertEquals(10, poses.size());
        assertEquals(10, session.exerciseProgressBar.getProgress());
        // the session screen closes, so nothing can resume the finished session
        assertTrue(session.isFinishing());

        // Peeked, not taken, so the intent stays queued for Screens.next and can then build a
        // second finish screen for the same day.
        Intent finishIntent = shadowOf(session).peekNextStartedActivity();
        FinishExerciseActivity finish = Screens.next(session, FinishExerciseActivity.class);
        assertEquals("Congratulations you are done with today's workout.",
                finish.finishMessageTextView.getText().toString());
        // a second session the same day stores nothing new
        Robolectric.buildActivity(FinishExerciseActivity.class, finishIntent).setup();
        // One row after two finish screens shows the date is stored once per day, in the
        // yyyy-MM-dd text form checked next.
        DateDbAdapter db = new DateDbAdapter(finish).open();
        Cursor dates = db.database.query("dates", new String[]{"date"}, null, null, null, null, null);
        assertEquals(1, dates.getCount());
        dates.moveToFirst();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), dates.getString(0));
        db.helper.close();

        finish.onBackPressed();
        assertFalse(finish.isFinishing());
        finish.findViewById(R.id.buttonMenu).performClick();
        Intent menu = shadowOf(finish).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, menu.getFlags());
    }

    @Test
    public void pauseAsksToContinueAndRestartsThePose() {
        MainActivity menu = Screens.menu();
        menu.findViewById(R.id.buttonStart).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // Built through a controller, not Screens.next, so the test can pause and resume it.
        ActivityController<ExerciseStartActivity> controller =
                Robolectric.buildActivity(ExerciseStartActivity.class, intent).setup();
        ExerciseStartActivity session = controller.get();
        // Three seconds of countdown plus 20 of the first 30 second hold.
        waitSeconds(3 + 20);
        controller.pause().resume();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("When you are ready, click Continue.", shadowOf(dialog).getMessage().toString());
        // Sixty seconds would outlast the 10 left of the hold had the timers run; still holding
        // with no pose done shows them stopped while the dialog is open.
        waitSeconds(60);
        assertTrue(holding(session));
        assertEquals(0, session.exerciseProgressBar.getProgress());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        looper.idle();
        // The hold takes a full 30 seconds after Continue, not the 10 left before the pause, so
        // the pose restarts from zero.
        waitSeconds(29);
        assertTrue(holding(session));
        waitSeconds(1);
        assertFalse(holding(session));
    }

    @Test
    public void backAsksAndYesEndsTheSession() {
        ExerciseStartActivity session = start();
        session.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        looper.idle();
        assertTrue(session.isFinishing());
        // A whole session lasts 3 + 10 × 30 + 9 × 10 = 393 seconds, so 400 would have reached the
        // finish screen had the timers kept running.
        waitSeconds(400);
        assertFalse(holding(session));
        assertEquals(null, shadowOf(session).peekNextStartedActivity());
    }
}
