package yoga.app.main;

import c.c.b.b.a.c_2;
import com.selnovia.a10dailyyogaposes.SetReminderActivity;
import com.yoga.app.FbInterstitialFallback;

/** The reminder screen's Facebook interstitial listener. */
public class SetReminderFbInterstitialListener extends FbInterstitialFallback {

    public SetReminderFbInterstitialListener(SetReminderActivity activity, c_2 request) {
        super(activity.loadingDialog, activity.fb_InterstitialAd, activity.mInterstitialAd, request);
    }
}
