/*
 * Feeds the pose time screen's dialog, both interstitials and the request to the shared fallback:
 * a loaded Facebook ad is shown, and an error loads the Google ad.
 */
package c.yoga.app;

import com.google.android.gms.ads.AdRequest;
import com.selnovia.a10dailyyogaposes.ChangeWorkoutTimeActivity;
import com.yoga.app.FbInterstitialFallback;

/** The pose time screen's Facebook interstitial listener. */
public class WorkoutFbListener extends FbInterstitialFallback {

    public WorkoutFbListener(ChangeWorkoutTimeActivity activity, AdRequest request) {
        super(ChangeWorkoutTimeActivity.getProgressDialog(activity), ChangeWorkoutTimeActivity.getFbInterstitialAd(activity),
                ChangeWorkoutTimeActivity.getInterstitialAd(activity), request);
    }
}
