/*
 * Gives the Google listener the training screen's pDialog and a Runnable that calls
 * showInterstitial on that screen.
 */
package com.yoga.app;

import com.selnovia.a10dailyyogaposes.ExerciseStartActivity;

/** The training screen's Google interstitial listener. */
public class InterstitialListener extends InterstitialDialogListener {

    public InterstitialListener(final ExerciseStartActivity activity) {
        super(activity.pDialog, () -> ExerciseStartActivity.showInterstitial(activity));
    }
}
