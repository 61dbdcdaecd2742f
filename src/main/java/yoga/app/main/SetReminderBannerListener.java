/*
 * Gives the banner fallback the reminder screen's fbadView, which it loads if the Google banner
 * fails.
 */
package yoga.app.main;

import com.selnovia.a10dailyyogaposes.SetReminderActivity;
import com.yoga.app.BannerFallbackListener;

/** The reminder screen's banner listener. */
public class SetReminderBannerListener extends BannerFallbackListener {

    public SetReminderBannerListener(SetReminderActivity activity) {
        super(activity.fbadView);
    }
}
