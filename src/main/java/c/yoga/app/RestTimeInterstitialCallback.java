/*
 * Gives the shared Google listener the rest time screen's dialog and a call to showInterstitial,
 * which runs after the dialog is dismissed once the ad loads.
 */
package c.yoga.app;

import com.selnovia.a10dailyyogaposes.ChangeRestTimeActivity;
import com.yoga.app.InterstitialDialogListener;

/** The rest time screen's Google interstitial listener. */
public class RestTimeInterstitialCallback extends InterstitialDialogListener {

    public RestTimeInterstitialCallback(final ChangeRestTimeActivity activity) {
        super(ChangeRestTimeActivity.getProgressDialog(activity), () -> ChangeRestTimeActivity.showInterstitial(activity));
    }
}
