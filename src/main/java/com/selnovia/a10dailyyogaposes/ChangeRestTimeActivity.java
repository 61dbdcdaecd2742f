/*
 * Lets the user set a rest time from 0 to 99, kept as the int resttime in the private preferences
 * file MyPrefsFile, with 10 as the default. onCreate adds a Google banner and a Facebook banner,
 * shows a loading dialog and builds Google and Facebook interstitials. Each ad listener receives
 * this activity and can reach it through the static getters and showInterstitial. The plus and
 * minus buttons step the number in the field within the bounds; saveRestTime stores it and closes
 * the screen, and cancelRestTime closes without storing.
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
import c.yoga.app.RestTimeBannerListener;
import c.yoga.app.RestTimeFbListener;
import c.yoga.app.RestTimeInterstitialCallback;
import c.yoga.app.filter.TimeRangeFilter;

public class ChangeRestTimeActivity extends Activity implements View.OnClickListener {

    /**
     * Replaced in onCreate by the stored value.
     */
    public int restTime = 10;

    public EditText restTimeInput;

    public ImageButton plusButton;
    public ImageButton minusButton;

    /**
     * Bounds shared by the input filter and the plus and minus steps.
     */
    public int maxRestTime = 99;
    public int minRestTime = 0;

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

        setContentView(R.layout.rest_time);


        adContainer = (LinearLayout) findViewById(R.id.admobbanner_container);
        adView = new AdView(ChangeRestTimeActivity.this);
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
        adView.setAdListener(new RestTimeBannerListener(ChangeRestTimeActivity.this));

        progressDialog = new ProgressDialog(this);

        progressDialog.setMessage("Loading Ads.. Please Wait..");

        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        // With this false, back presses do not close the dialog.
        progressDialog.setCancelable(false);
        progressDialog.show();


        interstitialAd = new InterstitialAd(ChangeRestTimeActivity.this);


        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // Not used to load the Google interstitial in this method; it is handed to the Facebook
        // listener below.
        AdRequest interstitialRequest = new AdRequest.Builder().build();



        fbInterstitialAd = new com.facebook.ads.InterstitialAd(ChangeRestTimeActivity.this,
                getString(R.string.fb_intersial));
        fbInterstitialAd.b();

        interstitialAd.setAdListener(new RestTimeInterstitialCallback(ChangeRestTimeActivity.this));
        fbInterstitialAd.setAdListener(new RestTimeFbListener(ChangeRestTimeActivity.this, interstitialRequest));

        plusButton = (ImageButton) findViewById(R.id.buttonPlus);
        minusButton = (ImageButton) findViewById(R.id.buttonMinus);
        restTimeInput = (EditText) findViewById(R.id.editTextNumber);
        // The bounds go to the filter as strings, here 0 and 99.
        InputFilter filter = new TimeRangeFilter(Integer.toString(minRestTime), Integer.toString(maxRestTime));
        restTimeInput.setFilters(new InputFilter[]{filter});
        // getting from shared preferences
        SharedPreferences prefs = r.g.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // return 10 if there is no prefs
        int restTimeS = prefs.getInt("resttime", 10);
        // set to printed textView
        restTime = restTimeS;
        restTimeInput.setText(String.valueOf(restTime));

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
    public void cancelRestTime(View view) {
        this.finish();
    }

    // return press
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // button save rest time
    public void saveRestTime(View view) {
        // When the field is empty it is reset to the minimum, 0, and the screen stays open with
        // nothing saved, so a second press is needed.
        String timeStringIns = String.valueOf(restTimeInput.getText());

        if (timeStringIns.equals("")) {
            restTimeInput.setText(String.valueOf(minRestTime));
        } else {
            // string to int conversion
            int timeIntIns = Integer.parseInt(timeStringIns);

            SharedPreferences prefs = r.g.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
            int restTimeS = prefs.getInt("resttime", 10);

            // Writes only when the entered value differs from the stored one; commit writes
            // synchronously and its result is ignored. Either way the screen then closes.
            if (restTimeS != timeIntIns) {
                SharedPreferences sharedPreferences = r.g.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("resttime", timeIntIns);
                editor.commit();
            }

            this.finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Empty text, which the filter lets through, counts as the minimum, as on save.
        String counterText = String.valueOf(restTimeInput.getText());
        int restimeCounter = counterText.equals("") ? minRestTime : Integer.parseInt(counterText);
        // Each press moves one step and stops at the bounds: 98 plus gives 99, a further plus
        // leaves 99, and minus at 0 stays at 0.
        if ((v == plusButton) && (restimeCounter < maxRestTime)) {
            restimeCounter = restimeCounter + 1;
            restTimeInput.setText(String.valueOf(restimeCounter));
        }

        if ((v == minusButton) && (restimeCounter > minRestTime)) {
            restimeCounter = restimeCounter - 1;
            restTimeInput.setText(String.valueOf(restimeCounter));
        }
    }

    /**
     * Static so code holding only the activity can show the interstitial; when no ad has loaded
     * yet nothing happens.
     */
    public static void showInterstitial(ChangeRestTimeActivity activity) {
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
    public static com.facebook.ads.AdView getBannerAd(ChangeRestTimeActivity activity) {
        return activity.fbadView;
    }

    /**
     * Returns the progress dialog from provided instance
     *
     * @param activity of the calling class
     * @return the progress dialog defined in calling Class
     */
    public static ProgressDialog getProgressDialog(ChangeRestTimeActivity activity) {
        return activity.progressDialog;
    }


    /**
     * Static accessors like the two above, returning the Google and the Facebook interstitial.
     */
    public static InterstitialAd getInterstitialAd(ChangeRestTimeActivity activity) {
        return activity.interstitialAd;
    }

    public static com.facebook.ads.InterstitialAd getFbInterstitialAd(ChangeRestTimeActivity activity) {
        return activity.fbInterstitialAd;
    }
}
