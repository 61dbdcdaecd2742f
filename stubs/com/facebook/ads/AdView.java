// Stand-in for the Facebook Audience Network SDK, not the SDK itself: an empty banner that never
// loads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    /**
     * Ignores the placement id and size, which the SDK uses to request and size the banner.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void destroy() {
    }

    /** Loads an ad: none comes, and nothing listens for it. */
    public void loadAd() {
    }

    /** Takes no room, since it never shows an ad. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
    }
}
