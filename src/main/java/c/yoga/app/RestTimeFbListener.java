/*
 * Feeds the rest time screen's dialog, both interstitials and the request to the shared fallback:
 * a loaded Facebook ad is shown, and an error loads the Google ad.
 */
package c.yoga.app;

import com.google.android.gms.ads.AdRequest;
import com.selnovia.a10dailyyogaposes.ChangeRestTimeActivity;
import com.yoga.app.FbInterstitialFallback;

/** The rest time screen's Facebook interstitial listener. */
public class RestTimeFbListener extends FbInterstitialFallback {

    public RestTimeFbListener(ChangeRestTimeActivity activity, AdRequest request) {
        super(ChangeRestTimeActivity.getProgressDialog(activity), ChangeRestTimeActivity.getFbInterstitialAd(activity),
                ChangeRestTimeActivity.getInterstitialAd(activity), request);
    }
}
