/*
 * Gives the banner fallback the training screen's fbBanner, which it loads when the Google banner
 * fails to load.
 */
package com.yoga.app;

import com.selnovia.a10dailyyogaposes.ExerciseStartActivity;

/** The training screen's banner listener. */
public class BannerAdListener extends BannerFallbackListener {

    public BannerAdListener(ExerciseStartActivity activity) {
        super(activity.fbBanner);
    }
}
