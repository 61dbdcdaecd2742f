/*
 * Gives the banner fallback the pose time screen's Facebook banner, which it loads whenever the
 * Google banner fails.
 */
package c.yoga.app;

import com.selnovia.a10dailyyogaposes.ChangeWorkoutTimeActivity;
import com.yoga.app.BannerFallbackListener;

/** The pose time screen's banner listener. */
public class WorkoutBannerListener extends BannerFallbackListener {

    public WorkoutBannerListener(ChangeWorkoutTimeActivity activity) {
        super(ChangeWorkoutTimeActivity.getBannerAd(activity));
    }
}
