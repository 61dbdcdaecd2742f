/*
 * Gives the Google listener the pose list screen's loadingDialog and a Runnable that calls
 * showInterstitialAd once the ad has loaded.
 */
package yoga.app.main;

import com.selnovia.a10dailyyogaposes.ViewExercisesActivity;
import com.yoga.app.InterstitialDialogListener;

/** The pose list screen's Google interstitial listener. */
public class ViewExercisesInterstitialListener extends InterstitialDialogListener {

    public ViewExercisesInterstitialListener(final ViewExercisesActivity activity) {
        super(activity.loadingDialog, () -> ViewExercisesActivity.showInterstitialAd(activity));
    }
}
