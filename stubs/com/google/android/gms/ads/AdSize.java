// Stand-in for the Google Mobile Ads SDK, not the SDK itself: the banner size.
package com.google.android.gms.ads;

public class AdSize {

    /**
     * Carries no dimensions, unlike the SDK's 320 by 50 banner.
     */
    public static final AdSize BANNER = new AdSize();
}
