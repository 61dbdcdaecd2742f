package yoga.app.main;

import c.c.b.b.a.c_2;
import com.selnovia.a10dailyyogaposes.ViewExercisesActivity;
import com.yoga.app.FbInterstitialFallback;

/** The pose list screen's Facebook interstitial listener. */
public class ViewExercisesFbInterstitialListener extends FbInterstitialFallback {

    public ViewExercisesFbInterstitialListener(ViewExercisesActivity activity, c_2 request) {
        super(activity.loadingDialog, activity.fb_InterstitialAd, activity.mInterstitialAd, request);
    }
}
