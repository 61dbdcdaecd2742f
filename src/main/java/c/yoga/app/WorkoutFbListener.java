package c.yoga.app;

import c.c.b.b.a.c_2;
import com.selnovia.a10dailyyogaposes.ChangeWorkoutTimeActivity;
import com.yoga.app.FbInterstitialFallback;

/** The pose time screen's Facebook interstitial listener. */
public class WorkoutFbListener extends FbInterstitialFallback {

    public WorkoutFbListener(ChangeWorkoutTimeActivity activity, c_2 request) {
        super(ChangeWorkoutTimeActivity.getProgressDialog(activity), ChangeWorkoutTimeActivity.getFbInterstitialAd(activity),
                ChangeWorkoutTimeActivity.getInterstitialAd(activity), request);
    }
}
