/*
 * Lists ten yoga poses with pictures, built by PoseAdapter from the parallel arrays poseNames and
 * poseImages. Around the list is the same ad setup used by the reminder and settings screens:
 * AdMob and Facebook banners, a non-cancelable loading dialog, and two interstitials with
 * listeners that receive this activity. Lifecycle overrides pause, resume and destroy the ad
 * views.
 */
package com.selnovia.a10dailyyogaposes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import yoga.app.main.ViewExercisesBannerListener;
import yoga.app.main.ViewExercisesFbInterstitialListener;
import yoga.app.main.ViewExercisesInterstitialListener;
import yoga.app.main.components.PoseAdapter;

public class ViewExercisesActivity extends Activity {

    /**
     * Index-aligned with poseImages: the name at index i is shown with the image at index i. For
     * example, index 6 pairs "Downward Facing Dog" with downwarddog, so edits must keep both
     * arrays the same length and order.
     */
    public static String[] poseNames = {
            "Boat Pose", "Bridge Pose",
            "Chair Pose", "Child Pose",
            "Cobra Pose", "Cow Pose",
            "Downward Facing Dog",
            "Standing Forward Bend",
            "Plank", "Upward Extended Feet"
    };

    public static int[] poseImages = {
            R.drawable.boat, R.drawable.bridge,
            R.drawable.chair, R.drawable.childs,
            R.drawable.cobra, R.drawable.cow,
            R.drawable.downwarddog, R.drawable.forwardbend,
            R.drawable.plank, R.drawable.upwardextendedfeet
    };


    public ListView listView;
    public InterstitialAd mInterstitialAd;
    public com.facebook.ads.InterstitialAd fb_InterstitialAd;
    public com.facebook.ads.AdView fbadView;
    public AdView adView;
    public LinearLayout ad_container;
    /**
     * Shown with setCancelable(false), so the back key cannot close it; within this class only
     * onDestroy dismisses it.
     */
    public ProgressDialog loadingDialog;

    /**
     * Does nothing unless mInterstitialAd.isLoaded() is true. It takes the activity as a parameter
     * so code outside this class can call it.
     */
    public static void showInterstitialAd(final ViewExercisesActivity activity) {
        if (activity.mInterstitialAd.isLoaded()) {
            activity.mInterstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_exercises);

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

        adView.setAdListener(new ViewExercisesBannerListener(this));

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading Ads.. Please Wait..");
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(this.getString(R.string.interstitial_full_screen));
        // adRequest1 is not loaded here. It is handed to the Facebook interstitial listener
        // together with the activity.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        fb_InterstitialAd = new com.facebook.ads.InterstitialAd(this,
                this.getString(R.string.fb_intersial));
        fb_InterstitialAd.b();
        mInterstitialAd.setAdListener(new ViewExercisesInterstitialListener(this));
        fb_InterstitialAd.setAdListener(new ViewExercisesFbInterstitialListener(this, adRequest1));

        listView = (ListView) findViewById(R.id.listView);
        // Ten names and ten images go in as two arrays in row order, so the adapter pairs them by
        // index.
        PoseAdapter adapter = new PoseAdapter(this, poseNames, poseImages);
        listView.setAdapter(adapter);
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
        // Only the AdMob banner is paused and resumed; the Facebook views are only destroyed in
        // onDestroy.
        if (adView != null) {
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
