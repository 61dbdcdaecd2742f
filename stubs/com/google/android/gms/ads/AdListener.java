// Stand-in for the Google Mobile Ads SDK, not the SDK itself: what an ad tells its listener.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
