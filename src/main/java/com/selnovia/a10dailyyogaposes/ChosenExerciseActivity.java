/*
 * Shows one exercise: its name and image come from the starting intent's extras, and its HTML
 * description is the string resource named pose followed by the exercise number. The ad setup
 * matches the time screens: a Google and a Facebook banner, a loading dialog shown at start, and
 * Google and Facebook interstitials. Each ad listener receives this activity and reaches its parts
 * through the static getters and showInterstitial. The lifecycle methods pause, resume and destroy
 * the ads and dismiss the dialog.
 */
package com.selnovia.a10dailyyogaposes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import c.yoga.app.ExerciseBannerListener;
import c.yoga.app.ExerciseFbListener;
import c.yoga.app.ExerciseInterstitialCallback;

public class ChosenExerciseActivity extends Activity {

    public InterstitialAd interstitialAd;
    public AdView adView;
    public com.facebook.ads.AdView fbadView;
    public LinearLayout adContainer;

    /**
     * Shown at the end of the ad setup in onCreate and dismissed in onDestroy if still showing.
     */
    public ProgressDialog progressDialog;

    public com.facebook.ads.InterstitialAd fbInterstitialAd;

    // creating a chosen exercise
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chosen_exercise);

        adContainer = (LinearLayout) findViewById(R.id.admobbanner_container);
        adView = new AdView(ChosenExerciseActivity.this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner_home_footer));
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        fbadView = new com.facebook.ads.AdView(this, getString(R.string.fb_banner),
                com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        LinearLayout fbadContainer = (LinearLayout) findViewById(R.id.banner_container);

        fbadContainer.addView(fbadView);
        // The listener gets this activity; the static methods at the bottom expose its ads and
        // dialog to it.
        adView.setAdListener(new ExerciseBannerListener(ChosenExerciseActivity.this));

        progressDialog = new ProgressDialog(this);

        progressDialog.setMessage("Loading Ads.. Please Wait..");

        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        // With this false, back presses do not close the dialog.
        progressDialog.setCancelable(false);
        progressDialog.show();


        interstitialAd = new InterstitialAd(ChosenExerciseActivity.this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // Not loaded here; the request goes to the Facebook interstitial listener.
        AdRequest interstitialRequest = new AdRequest.Builder().build();



        fbInterstitialAd = new com.facebook.ads.InterstitialAd(ChosenExerciseActivity.this,
                getString(R.string.fb_intersial));
        fbInterstitialAd.b();

        interstitialAd.setAdListener(new ExerciseInterstitialCallback(ChosenExerciseActivity.this));
        fbInterstitialAd.setAdListener(new ExerciseFbListener(ChosenExerciseActivity.this, interstitialRequest));

        String detailsRef;
        String exerciseName;
        int exerciseImage;
        int exerciseNumber;
        String exercisePose;
        // The intent must carry extras, since getExtras returns null otherwise and this line
        // throws; a missing key gives null for the name and 0 for the numbers.
        exerciseName = getIntent().getExtras().getString("keyExerciseName");
        // A drawable resource id, passed as is to setImageResource.
        exerciseImage = getIntent().getExtras().getInt("keyExerciseImage");
        exerciseNumber = getIntent().getExtras().getInt("keyExerciseNumber");
        exercisePose = "pose";
        // text view with the exercise name
        TextView textViewExerciseName = (TextView) findViewById(R.id.textViewExerciseName);
        textViewExerciseName.setText(exerciseName);

        // For exercise number 3 this gives pose3, the name of a string resource.
        detailsRef = exercisePose + exerciseNumber;

        // image view with image
        ImageView imageViewExercise = (ImageView) findViewById(R.id.imageViewExercise);
        imageViewExercise.setImageResource(exerciseImage);

        // details text view with details from strings
        TextView textViewDetails = (TextView) findViewById(R.id.textViewDetails);

        // getIdentifier returns 0 when no string has that name, and getString then throws, so
        // every number passed in needs a matching pose string.
        int idDetails = this.getResources().getIdentifier(detailsRef, "string", this.getPackageName());
        // fromHtml turns the markup in the stored text into styled text.
        textViewDetails.setText(Html.fromHtml(getString(idDetails)));
        // Lets the TextView scroll a long description by itself.
        textViewDetails.setMovementMethod(new ScrollingMovementMethod());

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
        // The banner is paused before the activity pauses, the reverse order of onResume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    // onBackPressed
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Static so code holding only the activity can show the interstitial; when no ad has loaded
     * yet nothing happens.
     */
    public static void showInterstitial(ChosenExerciseActivity activity) {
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
    public static com.facebook.ads.AdView getBannerAd(ChosenExerciseActivity activity) {
        return activity.fbadView;
    }

    /**
     * Returns the progress dialog from provided instance
     *
     * @param activity of the calling class
     * @return the progress dialog defined in calling Class
     */
    public static ProgressDialog getProgressDialog(ChosenExerciseActivity activity) {
        return activity.progressDialog;
    }


    /**
     * Static accessors like the two above, returning the Google and the Facebook interstitial.
     */
    public static InterstitialAd getInterstitialAd(ChosenExerciseActivity activity) {
        return activity.interstitialAd;
    }

    public static com.facebook.ads.InterstitialAd getFbInterstitialAd(ChosenExerciseActivity activity) {
        return activity.fbInterstitialAd;
    }
}
