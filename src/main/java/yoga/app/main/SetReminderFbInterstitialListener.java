/*
 * Hands the reminder screen's loadingDialog, fb_InterstitialAd and mInterstitialAd, with the
 * request, to the Facebook fallback, which turns to Google on error.
 */
package yoga.app.main;

import com.google.android.gms.ads.AdRequest;
import com.selnovia.a10dailyyogaposes.SetReminderActivity;
import com.yoga.app.FbInterstitialFallback;

/** The reminder screen's Facebook interstitial listener. */
public class SetReminderFbInterstitialListener extends FbInterstitialFallback {

    public SetReminderFbInterstitialListener(SetReminderActivity activity, AdRequest request) {
        super(activity.loadingDialog, activity.fb_InterstitialAd, activity.mInterstitialAd, request);
    }
}
