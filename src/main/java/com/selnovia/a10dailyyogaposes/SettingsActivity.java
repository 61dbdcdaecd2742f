/*
 * Shows the settings menu as a list, surrounded by the same ad setup as the reminder screen. That
 * setup is an AdMob banner, a Facebook banner, a non-cancelable loading dialog and two
 * interstitials whose listeners receive this activity. The list rows come from MenuAdapter, fed
 * with the parallel arrays menuTitles and iconIds. openPlayStore opens this app's store page and
 * falls back to a web URL. Lifecycle overrides pause, resume and destroy the ad views.
 */
package com.selnovia.a10dailyyogaposes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import yoga.app.main.SettingsBannerListener;
import yoga.app.main.SettingsFbInterstitialListener;
import yoga.app.main.SettingsInterstitialListener;
import yoga.app.main.components.MenuAdapter;

public class SettingsActivity extends Activity {

    /**
     * Index-aligned with menuTitles: entry i of each array describes row i, so both must keep the
     * same length (4) and order. REST TIME and POSE TIME share the settime icon.
     */
    public static int[] iconIds = {
            R.drawable.settime, R.drawable.reminder,
            R.drawable.settime, R.drawable.star
    };

    public static String[] menuTitles = {
            "REST TIME", "SET REMINDER", "POSE TIME", "RATE"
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
    public static void showInterstitialAd(final SettingsActivity activity) {
        if (activity.mInterstitialAd.isLoaded()) {
            activity.mInterstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);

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

        adView.setAdListener(new SettingsBannerListener(this));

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
        mInterstitialAd.setAdListener(new SettingsInterstitialListener(this));
        fb_InterstitialAd.setAdListener(new SettingsFbInterstitialListener(this, adRequest1));

        listView = (ListView) findViewById(R.id.listView);
        // Titles and icons go in as two arrays in row order, so the adapter pairs them by index.
        MenuAdapter adapter = new MenuAdapter(this, menuTitles, iconIds);
        listView.setAdapter(adapter);
    }

    /**
     * Public and not called within this class.
     */
    public void openPlayStore() {
        try {
            // The market: scheme opens the store app on this package's page. If no installed app
            // handles it, ActivityNotFoundException sends control to the http URL for a browser.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + this.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())
            ));
        }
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
