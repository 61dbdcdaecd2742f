/*
 * Gives the shared Google listener the pose details screen's dialog and a call to
 * showInterstitial, which runs after the dialog is dismissed once the ad loads.
 */
package c.yoga.app;

import com.selnovia.a10dailyyogaposes.ChosenExerciseActivity;
import com.yoga.app.InterstitialDialogListener;

/** The pose details screen's Google interstitial listener. */
public class ExerciseInterstitialCallback extends InterstitialDialogListener {

    public ExerciseInterstitialCallback(final ChosenExerciseActivity activity) {
        super(ChosenExerciseActivity.getProgressDialog(activity), () -> ChosenExerciseActivity.showInterstitial(activity));
    }
}
