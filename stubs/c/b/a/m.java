// Stand-in for the Facebook Audience Network SDK, not the SDK itself: InterstitialAd under its
// short name.
package c.b.a;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

public class m extends InterstitialAd {

    public m(Context context, String placementId) {
        super(context, placementId);
    }
}
