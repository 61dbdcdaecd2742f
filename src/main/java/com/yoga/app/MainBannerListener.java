/*
 * Gives the banner fallback the menu's fbBanner, which it loads if Google's banner fails.
 */
package com.yoga.app;

import com.selnovia.a10dailyyogaposes.MainActivity;

/** The menu's banner listener. */
public class MainBannerListener extends BannerFallbackListener {

    public MainBannerListener(MainActivity activity) {
        super(activity.fbBanner);
    }
}
