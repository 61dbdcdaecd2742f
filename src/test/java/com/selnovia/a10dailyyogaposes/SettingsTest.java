/*
 * Tests the settings screens reached from the menu: list row 0 sets the rest time, 1 the daily
 * reminder, 2 the pose time, and 3 opens the store page. open() taps through the menu and the row
 * and returns the screen that follows. It keeps the settings screen in a field for the rate test,
 * whose row starts no screen of the app. Saved values are read back from the MyPrefsFile
 * preferences, and the rest time is also checked against a session that follows.
 */
package com.selnovia.a10dailyyogaposes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.SpannedString;
import android.view.View;
import android.widget.EditText;

import c.yoga.app.filter.TimeRangeFilter;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    SettingsActivity settings;

    /** Opens the settings from the menu, then taps the settings row. */
    <T extends android.app.Activity> T open(int row, Class<T> screen) {
        MainActivity menu = Screens.menu();
        menu.findViewById(R.id.buttonSettings).performClick();
        settings = Screens.next(menu, SettingsActivity.class);
        // Clicks the view the adapter builds for the row, so the row must react through a click
        // listener on that view, not through the list's item click.
        settings.listView.getAdapter().getView(row, null, settings.listView).performClick();
        return screen == null ? null : Screens.next(settings, screen);
    }

    static SharedPreferences prefs(Context context) {
        // Mode 0 is MODE_PRIVATE.
        return context.getSharedPreferences("MyPrefsFile", 0);
    }

    @Test
    public void restTimeStepsWithinBoundsAndIsSaved() {
        ChangeRestTimeActivity screen = open(0, ChangeRestTimeActivity.class);
        EditText field = screen.restTimeInput;
        assertEquals("10", field.getText().toString());
        field.setText("99");
        screen.plusButton.performClick();
        // 99 is the top for rest time and 0, two lines down, its bottom; plus and minus stay put
        // at them.
        assertEquals("99", field.getText().toString());
        field.setText("0");
        screen.minusButton.performClick();
        assertEquals("0", field.getText().toString());
        // a cleared field steps up from the minimum
        field.setText("");
        screen.plusButton.performClick();
        assertEquals("1", field.getText().toString());
        // Typed one key at a time through the field's filter, 150 would pass 99, so the last key
        // is dropped.
        field.setText("");
        field.append("1");
        field.append("5");
        field.append("0");
        assertEquals("15", field.getText().toString());

        field.setText("");
        // Saving an empty field fills in 0 and leaves the screen open.
        screen.findViewById(R.id.buttonSave).performClick();
        assertEquals("0", field.getText().toString());
        assertFalse(screen.isFinishing());
        field.setText("4");
        screen.findViewById(R.id.buttonSave).performClick();
        assertTrue(screen.isFinishing());
        // The default of 10 differs from 4, so a missing key fails here.
        assertEquals(4, prefs(screen).getInt("resttime", 10));

        // the next session rests that long between poses
        ExerciseStartActivity session = SessionTest.start();
        // Three seconds of countdown and a 30 second hold bring the first rest; 4 seconds later
        // the next hold has begun.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3 + 30));
        assertEquals("Rest time", session.exerciseNameTextView.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, session.workoutProgressBar.getVisibility());
    }

    @Test
    public void poseTimeStepsWithinBoundsAndCancelKeepsIt() {
        ChangeWorkoutTimeActivity screen = open(2, ChangeWorkoutTimeActivity.class);
        EditText field = screen.workoutTimeInput;
        assertEquals("30", field.getText().toString());
        field.setText("1");
        screen.minusButton.performClick();
        assertEquals("1", field.getText().toString());
        // The pose time's bottom is 1, not 0 as for rest, so a cleared field steps up to 2 here
        // against 1 there.
        field.setText("");
        screen.plusButton.performClick();
        assertEquals("2", field.getText().toString());
        field.setText("45");
        // Cancel closes without saving the typed 45; the stored value stays 30.
        screen.findViewById(R.id.buttonCancel).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(30, prefs(screen).getInt("workouttime", 30));

        screen = open(2, ChangeWorkoutTimeActivity.class);
        screen.workoutTimeInput.setText("98");
        screen.plusButton.performClick();
        // 98 plus one reaches 99; the second press stays at the top.
        screen.plusButton.performClick();
        screen.findViewById(R.id.buttonSave).performClick();
        assertEquals(99, prefs(screen).getInt("workouttime", 30));
    }

    @Test
    public void rangeFilterLetsThroughOnlyEmptyOrNumbersInRange() {
        // Bounds are given as text. Each call passes the new text and its span, then the current
        // text and the span it replaces; as with Android's InputFilter, null lets the edit through
        // and an empty result drops the typed text.
        TimeRangeFilter filter = new TimeRangeFilter("1", "99");
        SpannedString empty = new SpannedString("");
        SpannedString ten = new SpannedString("10");
        // null lets the edit through
        assertEquals(null, filter.filter("1", 0, 1, empty, 0, 0));
        // 9 typed after 9 makes 99, the top, still allowed.
        assertEquals(null, filter.filter("9", 0, 1, new SpannedString("9"), 1, 1));
        // Deleting the only digit leaves an empty field, which passes.
        assertEquals(null, filter.filter("", 0, 0, new SpannedString("5"), 0, 1));
        assertEquals("", filter.filter("0", 0, 1, empty, 0, 0).toString());
        // 0 typed after 10 would make 100.
        assertEquals("", filter.filter("0", 0, 1, ten, 2, 2).toString());
        assertEquals("", filter.filter("x", 0, 1, empty, 0, 0).toString());
        // a deletion that would leave 0 keeps what it would have deleted
        assertEquals("1", filter.filter("", 0, 0, ten, 0, 1).toString());
    }

    @Test
    public void reminderSchedulesANotificationThatOpensTheMenu() {
        SetReminderActivity screen = open(1, SetReminderActivity.class);
        assertFalse(screen.m_toggleButton.isChecked());
        screen.m_toggleButton.setChecked(true);
        // an hour ago, which has passed today unless it is now the hour after midnight
        int hour = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 23) % 24;
        // At 14:10 the hour is 13, so 13:30 has passed and the alarm falls tomorrow; at 00:10 it
        // is 23, so 23:30 is still ahead today.
        screen.m_timePicker.setCurrentHour(hour);
        screen.m_timePicker.setCurrentMinute(30);
        screen.findViewById(R.id.buttonSave).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(prefs(screen).getBoolean("reminderstate", false));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) screen.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // the first alarm is that time's next coming, tomorrow once it has passed today
        long now = System.currentTimeMillis();
        assertTrue(alarm.getTriggerAtMs() > now && alarm.getTriggerAtMs() <= now + AlarmManager.INTERVAL_DAY);
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(hour, first.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, first.get(Calendar.MINUTE));

        // Firing runs what the alarm targets; idling the looper lets it post the notification.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // The notification's tap intent opens the menu, and opening the menu clears the
        // notification.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        Screens.menu();
        assertEquals(0, shadowOf(notifications).size());

        // Reopening shows the saved switch and time.
        screen = open(1, SetReminderActivity.class);
        assertTrue(screen.m_toggleButton.isChecked());
        assertEquals(hour, (int) screen.m_timePicker.getCurrentHour());
        assertEquals(30, (int) screen.m_timePicker.getCurrentMinute());
        screen.m_toggleButton.setChecked(false);
        screen.findViewById(R.id.buttonSave).performClick();
        assertFalse(prefs(screen).getBoolean("reminderstate", true));
        // Switching off and saving clears the flag and cancels the daily alarm.
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void rateOpensTheMarketPage() {
        open(3, null);
        Intent market = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The store link names the app's package.
        assertEquals("market://details?id=com.selnovia.a10dailyyogaposes", market.getDataString());
    }
}
