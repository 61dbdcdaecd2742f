/*
 * Lets the user pick a daily reminder time and switch the reminder on or off, with Google and
 * Facebook ad units around it. onCreate lays out an AdMob banner and a Facebook banner, shows a
 * blocking loading dialog, and creates both interstitials with listeners that receive this
 * activity. It then restores the toggle and picker from the "MyPrefsFile" preferences.
 * saveSettings is reached from a View callback. It formats the picked time as "hh:mm a", passes it
 * with the on/off state to r.a, then either schedules a repeating daily RTC_WAKEUP broadcast to
 * ReminderReceiver or cancels it, and closes the screen.
 */
package com.selnovia.a10dailyyogaposes;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import c.c.b.b.a.d.r;
import yoga.app.main.SetReminderBannerListener;
import yoga.app.main.SetReminderFbInterstitialListener;
import yoga.app.main.SetReminderInterstitialListener;
import yoga.app.main.components.ReminderReceiver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SetReminderActivity extends Activity {

    public TimePicker m_timePicker;
    public ToggleButton m_toggleButton;
    /**
     * Null until saveSettings runs. Each save builds a fresh broadcast PendingIntent for
     * ReminderReceiver with request code 0, and that shared code is what lets the off branch
     * cancel the alarm the on branch set.
     */
    public PendingIntent pendingIntent;
    public AlarmManager alarmManager;
    public InterstitialAd mInterstitialAd;
    public com.facebook.ads.InterstitialAd fb_InterstitialAd;
    public com.facebook.ads.AdView fbadView;
    public AdView adView;
    public LinearLayout ad_container;
    /**
     * Created and shown in onCreate with setCancelable(false), so the back key cannot close it;
     * within this class only onDestroy dismisses it.
     */
    public ProgressDialog loadingDialog;

    /**
     * Does nothing unless mInterstitialAd.isLoaded() is true. It takes the activity as a parameter
     * so code outside this class can call it.
     */
    public static void showInterstitialAd(final SetReminderActivity activity) {
        if (activity.mInterstitialAd.isLoaded()) {
            activity.mInterstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_reminder);

        ad_container = (LinearLayout) findViewById(R.id.admobbanner_container);
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(this.getString(R.string.banner_home_footer));
        ad_container.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        fbadView = new com.facebook.ads.AdView(this, this.getString(R.string.fb_banner),
                com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(fbadView);

        adView.setAdListener(new SetReminderBannerListener(this));

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading Ads.. Please Wait..");
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(this.getString(R.string.interstitial_full_screen));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        fb_InterstitialAd = new com.facebook.ads.InterstitialAd(this,
                this.getString(R.string.fb_intersial));
        fb_InterstitialAd.b();
        mInterstitialAd.setAdListener(new SetReminderInterstitialListener(this));
        // adRequest1 is not loaded here. It goes to the Facebook interstitial listener along with
        // the activity, while the AdMob interstitial listener gets only the activity.
        fb_InterstitialAd.setAdListener(new SetReminderFbInterstitialListener(this, adRequest1));

        // Find our TimePicker
        m_timePicker = (TimePicker) findViewById(R.id.timePicker);
        m_toggleButton = (ToggleButton) findViewById(R.id.toggleButton);

        // The picker follows the system 12/24-hour setting. Only in 24-hour mode is the hour set
        // explicitly to the current HOUR_OF_DAY (for example 18 at 6:40 pm), and a saved time
        // below overrides it.
        if (DateFormat.is24HourFormat(this)) {
            m_timePicker.setIs24HourView(true);
            m_timePicker.setCurrentHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        }

        SharedPreferences pref0 = r.g
                .getSharedPreferences("MyPrefsFile", 0); // 0 - for private mode
        // Null when no time has been saved, which sends control to the else branch: there only the
        // toggle is restored and the picker keeps its current value. The state flag defaults to
        // false.
        String yrtimerminder = pref0.getString("remindertime", null); // getting String
        boolean yrreminderstate = r.g
                .getSharedPreferences("MyPrefsFile", 0).getBoolean("reminderstate", false);

        if (yrtimerminder != null) {
            Date date = null;
            try {
                // The pattern and Locale.US match the ones saveSettings formats with, so a stored
                // "07:15 PM" parses back to 19:15; the date part is 1 January 1970 and is ignored.
                date = new SimpleDateFormat("hh:mm a", Locale.US).parse(yrtimerminder);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            {
                Calendar mCalendar = Calendar.getInstance();
                mCalendar.setTime(date);

                // HOUR_OF_DAY gives 0–23 whatever the picker mode. For example, "12:05 AM" yields
                // 0 and "12:05 PM" yields 12, the form setCurrentHour expects.
                int aHour = mCalendar.get(Calendar.HOUR_OF_DAY);
                int aMinute = mCalendar.get(Calendar.MINUTE);

                m_toggleButton.setChecked(yrreminderstate);
                m_timePicker.setCurrentHour(aHour);
                m_timePicker.setCurrentMinute(aMinute);
            }
        } else {
            m_toggleButton.setChecked(yrreminderstate);
        }
    }

    public void saveSettings(View v) {
        // Get hour in 24h format
        if (m_toggleButton.isChecked()) {

            // Create calendars set to the current date and time; the alarm
            // time is then moved to the time chosen in the picker
            Calendar rightNowCal = Calendar.getInstance();
            // Only hour and minute are replaced; the date, seconds and milliseconds stay those of
            // the current moment. The comparison below therefore asks whether the picked time is
            // earlier today.
            Calendar alarmTime = Calendar.getInstance();
            alarmTime.set(Calendar.HOUR_OF_DAY, m_timePicker.getCurrentHour());
            alarmTime.set(Calendar.MINUTE, m_timePicker.getCurrentMinute());

            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.US);
            // For example, 19:15 on the picker formats as "07:15 PM". Locale.US keeps the AM/PM
            // marker in English, so onCreate can parse it back.
            String mytime = sdf.format(alarmTime.getTime());

            r.a(mytime, true);

            long alarmStartTime = alarmTime.getTimeInMillis();
            long rightNowTime = rightNowCal.getTimeInMillis();

            Intent reminderIntent = new Intent(getBaseContext(), ReminderReceiver.class);

            // The off branch uses the same receiver component and request code 0, so its
            // PendingIntent matches this one and AlarmManager.cancel removes this alarm.
            pendingIntent = PendingIntent.getBroadcast(this, 0, reminderIntent, 0);
            alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

            // A time already passed today starts tomorrow
            if (alarmStartTime < rightNowTime) {
                // Example: at 18:30, a pick of 07:15 gives a start earlier than now, so one day is
                // added and the first reminder fires tomorrow at 07:15. A pick of 20:00 fires
                // today.
                alarmTime.add(Calendar.DATE, 1);
                alarmStartTime = alarmTime.getTimeInMillis();
            }

            // With INTERVAL_DAY the alarm repeats every 24 hours from that start. Setting it again
            // with a matching PendingIntent replaces the earlier alarm instead of adding a second
            // one.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmStartTime,
                    AlarmManager.INTERVAL_DAY, pendingIntent);

        } else {

            // The picker time is formatted and passed to r.a here as well, paired with false, so
            // r.a gets a time string whether the reminder is switched on or off.
            Calendar alarmTime = Calendar.getInstance();
            alarmTime.set(Calendar.HOUR_OF_DAY, m_timePicker.getCurrentHour());
            alarmTime.set(Calendar.MINUTE, m_timePicker.getCurrentMinute());

            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.US);
            String mytime = sdf.format(alarmTime.getTime());
            r.a(mytime, false);

            Intent reminderIntent = new Intent(getBaseContext(), ReminderReceiver.class);
            pendingIntent = PendingIntent.getBroadcast(getBaseContext(), 0, reminderIntent, 0);
            alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

            // getSystemService can return null; in that case nothing is cancelled, though r.a has
            // already received the off state.
            if (alarmManager != null) {
                alarmManager.cancel(pendingIntent);
            }

        }

        // Both branches end here, so the screen closes right after saving.
        finish();
    }

    /**
     * Closes without calling r.a or touching the alarm, so changes to the picker and toggle are
     * dropped.
     */
    public void cancelSettings(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Each field is checked for null before its destroy() call, and super.onDestroy runs last.
        if (fb_InterstitialAd != null) {
            fb_InterstitialAd.destroy();
        }
        if (fbadView != null) {
            fbadView.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        // the loading dialog, if no ad has answered yet
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // Only the AdMob banner is paused and resumed, before super.onPause and after
            // super.onResume; the Facebook views are only destroyed in onDestroy.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
