// Stand-in for the Facebook Audience Network SDK, not the SDK itself: a full screen ad that never
// loads.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    /** Holds the listener, which the screens set after they call the load. */
    public final Listeners a_5 = new Listeners();

    public InterstitialAd(Context context, String placementId) {
    }

    /** Destroys the ad. */
    public void a() {
    }

    /** Loads an ad: answers "no fill" to the listener set by then, once the main looper runs. */
    public void b() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (a_5.e != null) {
                a_5.e.onError("No fill");
            }
        });
    }

    /** Shows the loaded ad; the stand-in never has one. */
    public void c() {
    }

    public static class Listeners {

        public InterstitialAdListener e;
    }
}
