/*
 * Gives the banner fallback the settings screen's fbadView, which it loads if the Google banner
 * fails.
 */
package yoga.app.main;

import com.selnovia.a10dailyyogaposes.SettingsActivity;
import com.yoga.app.BannerFallbackListener;

/** The settings screen's banner listener. */
public class SettingsBannerListener extends BannerFallbackListener {

    public SettingsBannerListener(SettingsActivity activity) {
        super(activity.fbadView);
    }
}
