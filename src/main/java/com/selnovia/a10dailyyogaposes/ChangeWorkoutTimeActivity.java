/*
 * Lets the user set a workout time from 1 to 99, kept as the int workouttime in the private
 * preferences file MyPrefsFile, with 30 as the default. onCreate adds a Google banner and a
 * Facebook banner, shows a loading dialog and builds Google and Facebook interstitials. Each ad
 * listener receives this activity and can reach it through the static getters and
 * showInterstitial. The plus and minus buttons step the number in the field within the bounds;
 * saveWorkoutTime stores it and closes the screen, and cancelWorkoutTime closes without storing.
 */
package com.selnovia.a10dailyyogaposes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import c.c.b.b.a.d.r;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import c.yoga.app.WorkoutBannerListener;
import c.yoga.app.WorkoutFbListener;
import c.yoga.app.WorkoutInterstitialCallback;
import c.yoga.app.filter.TimeRangeFilter;

public class ChangeWorkoutTimeActivity extends Activity implements View.OnClickListener {

    /**
     * Replaced in onCreate by the stored value.
     */
    public int workoutTime = 30;

    public EditText workoutTimeInput;

    public ImageButton plusButton;
    public ImageButton minusButton;

    /**
     * Bounds shared by the input filter and the plus and minus steps; the minimum here is 1, not
     * 0.
     */
    public int maxWorkoutTime = 99;
    public int minWorkoutTime = 1;

    public InterstitialAd interstitialAd;
    public AdView adView;
    public com.facebook.ads.AdView fbadView;
    public LinearLayout adContainer;
    /**
     * Shown in onCreate and reached by other classes through getProgressDialog; onDestroy
     * dismisses it if it is still up.
     */
    public ProgressDialog progressDialog;
    public com.facebook.ads.InterstitialAd fbInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.workout_time);


        adContainer = (LinearLayout) findViewById(R.id.admobbanner_container);
        adView = new AdView(ChangeWorkoutTimeActivity.this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner_home_footer));
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        fbadView = new com.facebook.ads.AdView(this, getString(R.string.fb_banner),
                com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        LinearLayout fbadContainer = (LinearLayout) findViewById(R.id.banner_container);

        fbadContainer.addView(fbadView);
        // The banner listener is given this activity; the static getters at the bottom expose its
        // ads and dialog.
        adView.setAdListener(new WorkoutBannerListener(ChangeWorkoutTimeActivity.this));

        progressDialog = new ProgressDialog(this);

        progressDialog.setMessage("Loading Ads.. Please Wait..");

        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        // With this false, back presses do not close the dialog.
        progressDialog.setCancelable(false);
        progressDialog.show();

        interstitialAd = new InterstitialAd(ChangeWorkoutTimeActivity.this);


        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // Not used to load the Google interstitial in this method; it is handed to the Facebook
        // listener below.
        AdRequest interstitialRequest = new AdRequest.Builder().build();


        fbInterstitialAd = new com.facebook.ads.InterstitialAd(ChangeWorkoutTimeActivity.this,
                getString(R.string.fb_intersial));
        fbInterstitialAd.b();

        interstitialAd.setAdListener(new WorkoutInterstitialCallback(ChangeWorkoutTimeActivity.this));
        fbInterstitialAd.setAdListener(new WorkoutFbListener(ChangeWorkoutTimeActivity.this, interstitialRequest));

        plusButton = (ImageButton) findViewById(R.id.buttonPlus);
        minusButton = (ImageButton) findViewById(R.id.buttonMinus);
        workoutTimeInput = (EditText) findViewById(R.id.editTextNumber);
        // The bounds go to the filter as strings, here 1 and 99.
        InputFilter filter = new TimeRangeFilter(Integer.toString(minWorkoutTime), Integer.toString(maxWorkoutTime));
        workoutTimeInput.setFilters(new InputFilter[]{filter});
        // getting from shared preferences
        SharedPreferences prefs = r.g.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        // return 30 if there is no prefs
        int workoutTimeS = prefs.getInt("workouttime", 30);
        workoutTime = workoutTimeS;
        workoutTimeInput.setText(String.valueOf(workoutTime));

        plusButton.setOnClickListener(this);
        minusButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The ads are destroyed and the dialog dismissed before super.onDestroy, so none of them
        // is left tied to the finishing activity.
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        if (fbadView != null) {
            fbadView.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        // the loading dialog, if no ad has answered yet
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity itself pauses, the reverse order of onResume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    // button cancel
    public void cancelWorkoutTime(View view) {
        this.finish();
    }

    // return press
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // button save workout time
    public void saveWorkoutTime(View view) {
        // When the field is empty it is reset to the minimum, 1, and the screen stays open with
        // nothing saved, so a second press is needed.
        String timeStringIns = String.valueOf(workoutTimeInput.getText());
        if (timeStringIns.equals("")) {
            workoutTimeInput.setText(String.valueOf(minWorkoutTime));
        } else {
            // string to int conversion
            int timeIntIns = Integer.parseInt(timeStringIns);
            SharedPreferences prefs = r.g.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
            int workoutTimeS = prefs.getInt("workouttime", 30);
            // Writes only when the entered value differs from the stored one; commit writes
            // synchronously and its result is ignored. Either way the screen then closes.
            if (workoutTimeS != timeIntIns) {
                SharedPreferences sharedPreferences = r.g.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("workouttime", timeIntIns);
                editor.commit();
            }
            ChangeWorkoutTimeActivity.this.finish();
        }
    }

    @Override
    public void onClick(View v) {

        // Empty text, which the filter lets through, counts as the minimum, as on save.
        String counterText = String.valueOf(workoutTimeInput.getText());
        int workouttimeCounter = counterText.equals("") ? minWorkoutTime : Integer.parseInt(counterText);

        // Each press moves one step and stops at the bounds: 98 plus gives 99, a further plus
        // leaves 99, 2 minus gives 1 and minus at 1 stays at 1.
        if ((v == plusButton) && (workouttimeCounter < maxWorkoutTime)) {
            workouttimeCounter = workouttimeCounter + 1;
            workoutTimeInput.setText(String.valueOf(workouttimeCounter));
        }

        if ((v == minusButton) && (workouttimeCounter > minWorkoutTime)) {
            workouttimeCounter = workouttimeCounter - 1;
            workoutTimeInput.setText(String.valueOf(workouttimeCounter));
        }
    }

    /**
     * Static so code holding only the activity can show the interstitial; when no ad has loaded
     * yet nothing happens.
     */
    public static void showInterstitial(ChangeWorkoutTimeActivity activity) {
        // Show an ad if available
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }

    /**
     * Returns the fb banner view from provided instance
     *
     * @param activity of the calling class
     * @return the fb banner view defined in calling Class
     */
    public static com.facebook.ads.AdView getBannerAd(ChangeWorkoutTimeActivity activity) {
        return activity.fbadView;
    }

    /**
     * Returns the progress dialog from provided instance
     *
     * @param activity of the calling class
     * @return the progress dialog defined in calling Class
     */
    public static ProgressDialog getProgressDialog(ChangeWorkoutTimeActivity activity) {
        return activity.progressDialog;
    }


    /**
     * Static accessors like the two above, returning the Google and the Facebook interstitial.
     */
    public static InterstitialAd getInterstitialAd(ChangeWorkoutTimeActivity activity) {
        return activity.interstitialAd;
    }

    public static com.facebook.ads.InterstitialAd getFbInterstitialAd(ChangeWorkoutTimeActivity activity) {
        return activity.fbInterstitialAd;
    }

}
