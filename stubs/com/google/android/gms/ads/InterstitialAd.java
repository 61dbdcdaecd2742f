// Stand-in for the Google Mobile Ads SDK, not the SDK itself: a full screen ad that never loads.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    /** The loaded ad; the stand-in never has one to show. */
    public final Ad a = new Ad();
    public AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Sets the listener. */
    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad: none comes. */
    public void a(AdRequest request) {
        AdRequest.answerNoFill(() -> listener);
    }

    /** Whether an ad is loaded: never here. */
    public boolean a() {
        return false;
    }

    public static class Ad {

        /** Shows the ad. */
        public void b() {
        }
    }
}
