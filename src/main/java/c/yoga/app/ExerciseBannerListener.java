/*
 * Gives the banner fallback the pose details screen's Facebook banner, which it loads when the
 * Google banner fails.
 */
package c.yoga.app;

import com.selnovia.a10dailyyogaposes.ChosenExerciseActivity;
import com.yoga.app.BannerFallbackListener;

/** The pose details screen's banner listener. */
public class ExerciseBannerListener extends BannerFallbackListener {

    public ExerciseBannerListener(ChosenExerciseActivity activity) {
        super(ChosenExerciseActivity.getBannerAd(activity));
    }
}
