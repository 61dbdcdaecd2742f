/*
 * Hands the pose list screen's loadingDialog, fb_InterstitialAd and mInterstitialAd, with the
 * request, to the Facebook fallback, which turns to Google on error.
 */
package yoga.app.main;

import com.google.android.gms.ads.AdRequest;
import com.selnovia.a10dailyyogaposes.ViewExercisesActivity;
import com.yoga.app.FbInterstitialFallback;

/** The pose list screen's Facebook interstitial listener. */
public class ViewExercisesFbInterstitialListener extends FbInterstitialFallback {

    public ViewExercisesFbInterstitialListener(ViewExercisesActivity activity, AdRequest request) {
        super(activity.loadingDialog, activity.fb_InterstitialAd, activity.mInterstitialAd, request);
    }
}
