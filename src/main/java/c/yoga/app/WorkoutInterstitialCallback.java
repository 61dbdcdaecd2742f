/*
 * Gives the shared Google listener the pose time screen's dialog and a call to showInterstitial,
 * which runs after the dialog is dismissed once the ad loads.
 */
package c.yoga.app;

import com.selnovia.a10dailyyogaposes.ChangeWorkoutTimeActivity;
import com.yoga.app.InterstitialDialogListener;

/** The pose time screen's Google interstitial listener. */
public class WorkoutInterstitialCallback extends InterstitialDialogListener {

    public WorkoutInterstitialCallback(final ChangeWorkoutTimeActivity activity) {
        super(ChangeWorkoutTimeActivity.getProgressDialog(activity), () -> ChangeWorkoutTimeActivity.showInterstitial(activity));
    }
}
