/*
 * Feeds the pose details screen's dialog, both interstitials and the request to the shared
 * fallback: a loaded Facebook ad is shown, and an error loads the Google ad.
 */
package c.yoga.app;

import com.google.android.gms.ads.AdRequest;
import com.selnovia.a10dailyyogaposes.ChosenExerciseActivity;
import com.yoga.app.FbInterstitialFallback;

/** The pose details screen's Facebook interstitial listener. */
public class ExerciseFbListener extends FbInterstitialFallback {

    public ExerciseFbListener(ChosenExerciseActivity activity, AdRequest request) {
        super(ChosenExerciseActivity.getProgressDialog(activity), ChosenExerciseActivity.getFbInterstitialAd(activity),
                ChosenExerciseActivity.getInterstitialAd(activity), request);
    }
}
