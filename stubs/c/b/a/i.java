// Stand-in for the Facebook Audience Network SDK, not the SDK itself: AdView under its short name.
package c.b.a;

import android.content.Context;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class i extends AdView {

    public i(Context context, String placementId, AdSize adSize) {
        super(context, placementId, adSize);
    }
}
