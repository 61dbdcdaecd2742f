/*
 * Gives the banner fallback the finish screen's fbBanner, for use when the Google banner fails.
 */
package com.yoga.app;

import com.selnovia.a10dailyyogaposes.FinishExerciseActivity;

/** The finish screen's banner listener. */
public class FinishBannerListener extends BannerFallbackListener {

    public FinishBannerListener(FinishExerciseActivity activity) {
        super(activity.fbBanner);
    }
}
