// Stand-in for the Facebook Audience Network SDK, not the SDK itself: a full screen ad that never
// loads.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    /** The screens set it after they call the load. */
    public InterstitialAdListener listener;

    /**
     * Keeps neither the context nor the placement id, both of which the SDK uses to load.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void destroy() {
    }

    /** Loads an ad: answers "no fill" to the listener set by then, once the main looper runs. */
    public void b() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError("No fill");
            }
        });
    }

    /** Shows the loaded ad; the stand-in never has one. */
    public void show() {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }
}
