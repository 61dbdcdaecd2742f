// Stand-in for the Facebook Audience Network SDK, not the SDK itself: what a full screen ad tells
// its listener.
package com.facebook.ads;

public interface InterstitialAdListener {

    void onAdLoaded();

    /**
     * Takes only a message, unlike the SDK's callback, which passes the ad and an AdError.
     */
    void onError(String errorMessage);
}
