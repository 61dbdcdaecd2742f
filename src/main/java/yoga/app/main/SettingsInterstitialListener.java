/*
 * Gives the Google listener the settings screen's loadingDialog and a Runnable that calls
 * showInterstitialAd once the ad has loaded.
 */
package yoga.app.main;

import com.selnovia.a10dailyyogaposes.SettingsActivity;
import com.yoga.app.InterstitialDialogListener;

/** The settings screen's Google interstitial listener. */
public class SettingsInterstitialListener extends InterstitialDialogListener {

    public SettingsInterstitialListener(final SettingsActivity activity) {
        super(activity.loadingDialog, () -> SettingsActivity.showInterstitialAd(activity));
    }
}
