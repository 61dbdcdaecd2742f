/*
 * Ends the loading dialog on either Google answer; only a successful load goes on to the screen's
 * own show call, which is passed in as a Runnable.
 */
package com.yoga.app;

import android.app.ProgressDialog;

import com.google.android.gms.ads.AdListener;

/**
 * Listens to a screen's Google interstitial: the loading dialog goes once the ad loads or fails,
 * and a loaded ad is shown.
 */
public class InterstitialDialogListener extends AdListener {

    public ProgressDialog dialog;
    public Runnable showInterstitial;

    public InterstitialDialogListener(ProgressDialog dialog, Runnable showInterstitial) {
        this.dialog = dialog;
        this.showInterstitial = showInterstitial;
    }

    @Override
    public void onAdLoaded() {
        dialog.dismiss();
        showInterstitial.run();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // On failure nothing is shown and no other ad is tried.
        dialog.dismiss();
    }
}
