// Stand-in for the Google Mobile Ads SDK, not the SDK itself: a request carries nothing here.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AdRequest {

    /** What every load answers: no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Answers a load with "no ad", once the main looper runs, to the listener set by then. */
    static void answerNoFill(final Supplier<AdListener> listener) {
        // Every load gets this answer, never an ad, with no network request.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener.get() != null) {
                listener.get().onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
