/*
 * Gives the banner fallback the pose list screen's fbadView, which it loads if the Google banner
 * fails.
 */
package yoga.app.main;

import com.selnovia.a10dailyyogaposes.ViewExercisesActivity;
import com.yoga.app.BannerFallbackListener;

/** The pose list screen's banner listener. */
public class ViewExercisesBannerListener extends BannerFallbackListener {

    public ViewExercisesBannerListener(ViewExercisesActivity activity) {
        super(activity.fbadView);
    }
}
