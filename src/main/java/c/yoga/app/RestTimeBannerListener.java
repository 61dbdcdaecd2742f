/*
 * Gives the banner fallback the rest time screen's Facebook banner, which it loads when the Google
 * banner fails.
 */
package c.yoga.app;

import com.selnovia.a10dailyyogaposes.ChangeRestTimeActivity;
import com.yoga.app.BannerFallbackListener;

/** The rest time screen's banner listener. */
public class RestTimeBannerListener extends BannerFallbackListener {

    public RestTimeBannerListener(ChangeRestTimeActivity activity) {
        super(ChangeRestTimeActivity.getBannerAd(activity));
    }
}
