/*
 * Feeds the training screen's pDialog, fbInterstitial and interstitialAd, plus the request, to the
 * Facebook fallback.
 */
package com.yoga.app;

import com.google.android.gms.ads.AdRequest;
import com.selnovia.a10dailyyogaposes.ExerciseStartActivity;

/** The training screen's Facebook interstitial listener. */
public class FbInterstitialListener extends FbInterstitialFallback {

    public FbInterstitialListener(ExerciseStartActivity activity, AdRequest request) {
        super(activity.pDialog, activity.fbInterstitial, activity.interstitialAd, request);
    }
}
