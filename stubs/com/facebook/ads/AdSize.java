// Stand-in for the Facebook Audience Network SDK, not the SDK itself: the banner size.
package com.facebook.ads;

public class AdSize {

    /**
     * Carries no dimensions, unlike the SDK's, which has a height of 50.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
