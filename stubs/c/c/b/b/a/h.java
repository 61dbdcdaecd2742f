// Stand-in for the Google Mobile Ads SDK, not the SDK itself: InterstitialAd under its short name.
package c.c.b.b.a;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

public class h extends InterstitialAd {

    public h(Context context) {
        super(context);
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        setAdUnitId(adUnitId);
    }
}
