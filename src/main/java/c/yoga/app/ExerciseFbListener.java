package c.yoga.app;

import c.c.b.b.a.c_2;
import com.selnovia.a10dailyyogaposes.ChosenExerciseActivity;
import com.yoga.app.FbInterstitialFallback;

/** The pose details screen's Facebook interstitial listener. */
public class ExerciseFbListener extends FbInterstitialFallback {

    public ExerciseFbListener(ChosenExerciseActivity activity, c_2 request) {
        super(ChosenExerciseActivity.getProgressDialog(activity), ChosenExerciseActivity.getFbInterstitialAd(activity),
                ChosenExerciseActivity.getInterstitialAd(activity), request);
    }
}
