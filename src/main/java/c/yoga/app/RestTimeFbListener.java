package c.yoga.app;

import c.c.b.b.a.c_2;
import com.selnovia.a10dailyyogaposes.ChangeRestTimeActivity;
import com.yoga.app.FbInterstitialFallback;

/** The rest time screen's Facebook interstitial listener. */
public class RestTimeFbListener extends FbInterstitialFallback {

    public RestTimeFbListener(ChangeRestTimeActivity activity, c_2 request) {
        super(ChangeRestTimeActivity.getProgressDialog(activity), ChangeRestTimeActivity.getFbInterstitialAd(activity),
                ChangeRestTimeActivity.getInterstitialAd(activity), request);
    }
}
