// Stand-in for the Google Mobile Ads SDK, not the SDK itself: an empty banner that never loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class BaseAdView extends View {

    public AdListener listener;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad: none comes. */
    public void loadAd(AdRequest request) {
        // Loads without checking that a size and ad unit id were set, which the SDK requires
        // first.
        AdRequest.answerNoFill(() -> listener);
    }

    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }

    /** Takes no room, since it never shows an ad. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
    }
}
