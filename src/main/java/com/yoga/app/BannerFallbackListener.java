/*
 * Google banner listener whose only reaction is to a failed load.
 */
package com.yoga.app;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the Facebook banner in place of a Google banner that fails to load.
 */
public class BannerFallbackListener extends AdListener {

    public com.facebook.ads.AdView fbBanner;

    public BannerFallbackListener(com.facebook.ads.AdView fbBanner) {
        this.fbBanner = fbBanner;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Every error code leads to the same Facebook load; the code itself is not read.
        fbBanner.loadAd();
    }
}
