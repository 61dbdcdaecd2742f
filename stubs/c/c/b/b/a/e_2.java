// Stand-in for the Google Mobile Ads SDK, not the SDK itself: AdView under its short name.
package c.c.b.b.a;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class e_2 extends AdView {

    public e_2(Context context) {
        super(context);
    }

    /** Loads an ad. */
    public void a(c_2 request) {
        loadAd(request);
    }
}
