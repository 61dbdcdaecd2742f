/*
 * Chains two ad networks behind one loading dialog. The Facebook result either ends the wait by
 * showing its ad or hands over to the Google interstitial, whose own listener then has to dismiss
 * the dialog.
 */
package com.yoga.app;

import android.app.ProgressDialog;

import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Listens to a screen's Facebook interstitial: a loaded ad is shown in place of the loading
 * dialog, and on error the Google interstitial is loaded with the request handed in.
 */
public class FbInterstitialFallback implements InterstitialAdListener {

    public ProgressDialog dialog;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public InterstitialAd interstitialAd;
    public AdRequest request;

    public FbInterstitialFallback(ProgressDialog dialog, com.facebook.ads.InterstitialAd fbInterstitial,
                                  InterstitialAd interstitialAd, AdRequest request) {
        this.dialog = dialog;
        this.fbInterstitial = fbInterstitial;
        this.interstitialAd = interstitialAd;
        this.request = request;
    }

    @Override
    public void onAdLoaded() {
        // The dialog goes before the ad appears, so only a successful Facebook load closes it
        // here.
        dialog.dismiss();
        fbInterstitial.show();
    }

    @Override
    public void onError(String errorMessage) {
        // The dialog is left showing; the Google ad's listener dismisses it, as MenuTest checks.
        interstitialAd.loadAd(request);
    }
}
