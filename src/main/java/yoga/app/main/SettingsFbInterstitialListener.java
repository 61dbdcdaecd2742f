package yoga.app.main;

import c.c.b.b.a.c_2;
import com.selnovia.a10dailyyogaposes.SettingsActivity;
import com.yoga.app.FbInterstitialFallback;

/** The settings screen's Facebook interstitial listener. */
public class SettingsFbInterstitialListener extends FbInterstitialFallback {

    public SettingsFbInterstitialListener(SettingsActivity activity, c_2 request) {
        super(activity.loadingDialog, activity.fb_InterstitialAd, activity.mInterstitialAd, request);
    }
}
