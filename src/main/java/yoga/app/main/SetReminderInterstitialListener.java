/*
 * Gives the Google listener the reminder screen's loadingDialog and a Runnable that calls
 * showInterstitialAd once the ad has loaded.
 */
package yoga.app.main;

import com.selnovia.a10dailyyogaposes.SetReminderActivity;
import com.yoga.app.InterstitialDialogListener;

/** The reminder screen's Google interstitial listener. */
public class SetReminderInterstitialListener extends InterstitialDialogListener {

    public SetReminderInterstitialListener(final SetReminderActivity activity) {
        super(activity.loadingDialog, () -> SetReminderActivity.showInterstitialAd(activity));
    }
}
