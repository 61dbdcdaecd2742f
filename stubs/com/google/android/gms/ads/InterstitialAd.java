// Stand-in for the Google Mobile Ads SDK, not the SDK itself: a full screen ad that never loads.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad: none comes. */
    public void loadAd(AdRequest request) {
        // Needs no ad unit id first, unlike the SDK, which rejects a load without one.
        AdRequest.answerNoFill(() -> listener);
    }

    /** Whether an ad is loaded: never here. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the loaded ad; the stand-in never has one. */
    public void show() {
    }
}
