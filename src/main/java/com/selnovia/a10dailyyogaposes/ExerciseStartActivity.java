/*
 * Runs a timed session of ten yoga poses in shuffled order. It alternates two phases: a rest
 * countdown that previews the next pose, and a hold countdown that shows that pose. Control loops
 * through startPrepCountdown, RestTimer.onFinish, beginWorkoutPhase, startWorkoutTimer,
 * WorkoutTimer.onFinish and nextExercise, which either starts the next rest or opens
 * FinishExerciseActivity after the last hold. The loop shares the two phase flags, the static
 * timers, exerciseIndex and counter. Pausing cancels the running timer, and the Continue dialog
 * shown on resume restarts that phase from its full length.
 */
package com.selnovia.a10dailyyogaposes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import c.c.b.b.a.d.r;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.InterstitialAd;
import com.yoga.app.BannerAdListener;
import com.yoga.app.ExerciseList;
import com.yoga.app.FbInterstitialListener;
import com.yoga.app.InterstitialListener;
import com.yoga.app.model.Exercise;

public class ExerciseStartActivity extends Activity {

    public ExerciseList exerciseList;
    public ImageView exerciseImage;
    public ImageView nextExerciseImage;

    public TextView counterTextView;
    public TextView workoutCounterTextView;
    public TextView exerciseNameTextView;
    public TextView nextInfoTextView;

    public Exercise currentExercise;
    public LinearLayout adContainer;

    public SoundPool soundPool;
    /**
     * Both ids are 0 until SoundPool.load sets them in onCreate; both timers test timerDoneSoundId
     * against 0 before playing a sound.
     */
    public int timerDoneSoundId = 0;
    public int mediaDoneSoundId = 0;
    // interstitial ad
    public InterstitialAd interstitialAd;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    /**
     * Label shown above the preview during a rest countdown: "Get ready" for the first one,
     * switched to "Rest time" at the end of onCreate for every later one.
     */
    public String nextExerciseLabel = "Get ready";
    public ProgressBar exerciseProgressBar;
    public ProgressBar workoutProgressBar;
    /**
     * Static, so the reference is shared by every instance of this activity; it stays null until a
     * hold phase first starts.
     */
    public static CountDownTimer workoutTimer;
    // 3 seconds
    public long restTimerMillis = 3000;
    public static CountDownTimer restTimer;
    // whether the rest countdown is running
    public boolean isRestTimerRunning = false;
    // set when paused, so the user is asked to continue on resume
    public boolean flag = false;

    /**
     * exerciseIndex counts poses taken from the list, starting at 1; nextExercise compares it with
     * exerciseCount (10) to choose between another pose and the finish screen.
     */
    public int exerciseIndex, exerciseCount;
    /**
     * Number of finished holds, drawn on exerciseProgressBar, whose maximum is 10.
     */
    public int counter = 0;
    /**
     * Set by WorkoutTimer.onTick to the seconds elapsed in the current hold, from 1 up to
     * workoutTime, and used as the workout bar's progress.
     */
    public int workoutSecondsLeft = 0;
    // in Seconds
    public int workoutTime = 30;
    public boolean isWorkoutTimerRunning = false;
    public AdView adView;
    public ProgressDialog pDialog;

    public com.facebook.ads.AdView fbBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercise_start);
        adContainer = (LinearLayout) findViewById(R.id.admobbanner_container);
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner_home_footer));
        adContainer.addView(adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();
        adView.loadAd(adRequest);
        // Adding FbBannerAd
        fbBanner = new com.facebook.ads.AdView(this, getString(R.string.fb_banner),
                com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        bannerContainer.addView(fbBanner);

        adView.setAdListener(new BannerAdListener(this));

        // Showing Loader
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading Ads.. Please Wait..");
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.setIndeterminate(true);
        // Not cancelable, so back and outside touches leave the spinner up; within this class only
        // onDestroy dismisses it.
        pDialog.setCancelable(false);
        pDialog.show();

        interstitialAd = new InterstitialAd(this);
        // Insert the Ad_Interstital_full_screen Unit ID
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest.Builder interstitialAdrequest = new AdRequest.Builder();
        AdRequest adRequest1 = interstitialAdrequest.build();
        fbInterstitial = new com.facebook.ads.InterstitialAd(this,
                getString(R.string.fb_intersial));
        fbInterstitial.b();
        interstitialAd.setAdListener(new InterstitialListener(this));
        // adRequest1 is not loaded in this class; it is passed to FbInterstitialListener together
        // with this activity.
        fbInterstitial.setAdListener(new FbInterstitialListener(this, adRequest1));

        // get UI controls
        exerciseImage = (ImageView) findViewById(R.id.imageView);
        nextExerciseImage = (ImageView) findViewById(R.id.imageViewNextExercise);
        counterTextView = (TextView) findViewById(R.id.textViewCounter);
        workoutCounterTextView = (TextView) findViewById(R.id.txtCounterWorkout);
        exerciseNameTextView = (TextView) findViewById(R.id.txtExerciseName);
        nextInfoTextView = (TextView) findViewById(R.id.txtNextInfo);
        exerciseProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        workoutProgressBar = (ProgressBar) findViewById(R.id.progressBarWorkout);
        // Reads the hold length through r.g; the same value becomes the workout bar's maximum, so
        // its progress moves in whole seconds.
        SharedPreferences prefs = r.g
                .getSharedPreferences("MyPrefsFile", 0);
        workoutTime = prefs.getInt("workouttime", 30);
        workoutProgressBar.setMax(workoutTime);
        // One step per pose: advanceProgress adds 1 after each of the 10 holds.
        exerciseProgressBar.setMax(10);

        // load sound file
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        timerDoneSoundId = soundPool.load(this, R.raw.finish, 1);
        mediaDoneSoundId = soundPool.load(this, R.raw.done, 1);

        exerciseIndex = 1;

        exerciseList = new ExerciseList(new Exercise[]{
                new Exercise(1, "Boat Pose", "boat"),
                new Exercise(2, "Bridge Pose", "bridge"),
                new Exercise(3, "Chair Pose", "chair"),
                new Exercise(4, "Child Pose", "childs"),
                new Exercise(5, "Cobra Pose", "cobra"),
                new Exercise(6, "Cow Pose", "cow"),
                new Exercise(7, "Downward Facing Dog", "downwarddog"),
                new Exercise(8, "Standing Forward Bend", "forwardbend"),
                new Exercise(9, "Plank", "plank"),
                new Exercise(10, "Upward Extended Feet", "upwardextendedfeet")
        });

        // shuffle list to get random exercises
        int length = exerciseList.exercises.length;
        // Fisher–Yates shuffle in place: length runs from 9 down to 1, and each step swaps slot
        // length with a random slot in 0..length. For example, length 9 with nextInt returning 4
        // swaps the last and fifth poses; slot 0 is never picked as the upper end because nothing
        // is left below it.
        while (--length > 0) {
            int nextInt = exerciseList.random.nextInt(length + 1);
            Exercise[] exercises = exerciseList.exercises;
            Exercise exercise = exercises[length];
            exercises[length] = exercises[nextInt];
            exercises[nextInt] = exercise;
        }
        // get count
        exerciseCount = exerciseList.exercises.length;
        // The first pose is taken before any countdown so that the first rest can preview it;
        // later poses are taken in nextExercise.
        currentExercise = exerciseList.next();

        // get the resource ID of the image based on the name
        String exerciseImgName = currentExercise.imgName;

        // Rest layout: hide the pose image and the hold counter, and show the countdown and the
        // next-pose preview.
        exerciseImage.setVisibility(View.GONE);
        counterTextView.setVisibility(View.VISIBLE);
        nextExerciseImage.setVisibility(View.VISIBLE);
        workoutCounterTextView.setVisibility(View.GONE);
        workoutProgressBar.setVisibility(View.GONE);
        exerciseNameTextView.setText(nextExerciseLabel);
        nextInfoTextView.setText(currentExercise.exerciseName);
        int resourceId = getResources().getIdentifier(exerciseImgName,
                "drawable", getPackageName());
        // set the image
        nextExerciseImage.setImageResource(resourceId);
        // Started before restTimerMillis and nextExerciseLabel are replaced below, so the first
        // countdown lasts 3 seconds under "Get ready". Every later rest uses the "resttime"
        // preference (default 10, so 10000 ms) under "Rest time".
        startPrepCountdown();
        prefs = r.g.getSharedPreferences(
                "MyPrefsFile", 0);
        int delayMilli = prefs.getInt("resttime", 10);
        restTimerMillis = delayMilli * 1000;
        nextExerciseLabel = "Rest time";
    }

    /**
     * Go to the next exercise
     */
    public static void nextExercise(ExerciseStartActivity view) {
        // update progress bar

        if (view.exerciseIndex < view.exerciseCount) {
            // Trace: exerciseIndex starts at 1, so with 10 poses this branch runs after holds 1 to
            // 9, taking poses 2 to 10; the end of the tenth hold reaches the else branch.
            view.currentExercise = view.exerciseList.next();

            // Counts the hold that just ended, before the next rest begins.
            view.advanceProgress();
            // get the resource ID of the image based on the name
            String imgName = view.currentExercise.imgName;

            view.exerciseImage.setVisibility(View.GONE);
            view.counterTextView.setVisibility(View.VISIBLE);
            view.nextExerciseImage.setVisibility(View.VISIBLE);
            view.workoutCounterTextView.setVisibility(View.GONE);
            view.workoutProgressBar.setVisibility(View.GONE);
            view.exerciseNameTextView.setText(view.nextExerciseLabel);
            view.nextInfoTextView.setText(view.currentExercise.exerciseName);

            int resourceId = view.getResources().getIdentifier(imgName,
                    "drawable", view.getPackageName());
            // set the image
            view.nextExerciseImage.setImageResource(resourceId);

            view.startPrepCountdown();

            view.exerciseIndex++;

        } else {
            // launch finish screen
            view.advanceProgress();

            // Last hold done. Progress was advanced to 10 of 10 just before leaving, and this
            // screen closes, so that no Continue can restart the finished session.
            Intent intent = new Intent(view,
                    FinishExerciseActivity.class);
            view.startActivity(intent);
            view.finish();
        }
    }

    public static void showInterstitial(ExerciseStartActivity view) {
        // Shows the interstitial only if it has already loaded; otherwise nothing happens, and no
        // load is requested here.
        if (view.interstitialAd.isLoaded()) {
            view.interstitialAd.show();
        }

    }

    /**
     * Switches from the rest layout to the hold layout for currentExercise, which was chosen
     * before the rest began. It then resets the workout bar to 0 and starts the hold timer.
     */
    public static void beginWorkoutPhase(ExerciseStartActivity view) {

        Exercise exercise = view.currentExercise;
        String exerciseName = exercise.exerciseName;
        String imgName = exercise.imgName;

        view.exerciseImage.setVisibility(View.VISIBLE);
        view.counterTextView.setVisibility(View.GONE);
        view.nextExerciseImage.setVisibility(View.GONE);
        view.workoutCounterTextView.setVisibility(View.VISIBLE);
        view.workoutProgressBar.setVisibility(View.VISIBLE);
        view.exerciseNameTextView.setText(exerciseName);
        view.nextInfoTextView.setText("Rest time");

        int resourceId = view.getResources().getIdentifier(imgName, "drawable",
                view.getPackageName());
        // set the image
        view.exerciseImage.setImageResource(resourceId);
        view.workoutProgressBar.setProgress(0);
        view.startWorkoutTimer();
    }

    /**
     * Builds a fresh RestTimer for the full restTimerMillis on each call, so a restart after a
     * pause begins the rest from the start. The counter shows whole seconds until the first tick,
     * e.g. 10000 ms shows 10. Each start method sets one flag and clears the other, so after any
     * start exactly one phase is marked running.
     */
    public final void startPrepCountdown() {
        restTimer = new RestTimer(restTimerMillis, 500);

        if (counterTextView != null) {
            counterTextView
                    .setText(String.valueOf(restTimerMillis / 1000));
        }
        restTimer.start();
        isRestTimerRunning = true;
        isWorkoutTimerRunning = false;
    }

    // workout timer
    public final void startWorkoutTimer() {
        // A new timer of workoutTime seconds, ticking every 500 ms so the display updates twice a
        // second; e.g. 30 gives 30000 ms.
        workoutTimer = new ExerciseStartActivity.WorkoutTimer(workoutTime * 1000, 500);
        if (workoutCounterTextView != null) {
            // Shows the full hold length before the first tick, since workoutTime * 1000 / 1000
            // equals workoutTime.
            workoutCounterTextView.setText(String.valueOf(workoutTime * 1000
                    / 1000));
        }
        workoutTimer.start();
        isWorkoutTimerRunning = true;
        isRestTimerRunning = false;
    }

    // rest time count down class
    public class RestTimer extends CountDownTimer {

        public RestTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        // rest countdown ended
        public void onFinish() {
            // Plays the finish sound only if it loaded, then hands over to the hold phase; if
            // counterTextView is null, neither happens and the loop stops here.
            if (counterTextView != null) {
                // play sound
                if (timerDoneSoundId != 0)
                    soundPool.play(timerDoneSoundId, 1, 1, 0, 0, 1);

                beginWorkoutPhase(ExerciseStartActivity.this);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (counterTextView != null) {
                // Adding 1000 before dividing rounds up to whole seconds: 2600 ms left shows 3,
                // and 400 ms shows 1. The display therefore never reads 0 before onFinish.
                int timeInSeconds = (int) ((millisUntilFinished + 1000) / 1000);
                counterTextView.setText(Integer.toString(timeInSeconds));
            }
        }
    }

    public class WorkoutTimer extends CountDownTimer {

        public WorkoutTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        // workout countdown ended
        public void onFinish() {
            // Plays mediaDoneSoundId, gated on timerDoneSoundId, then calls nextExercise, which
            // starts the next rest or opens the finish screen.
            if (workoutCounterTextView != null) {
                // play sound
                if (timerDoneSoundId != 0)
                    soundPool.play(mediaDoneSoundId, 1, 1, 0, 0, 1);

                nextExercise(ExerciseStartActivity.this);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (workoutCounterTextView != null) {
                int timeInSeconds = (int) ((millisUntilFinished + 1000) / 1000);
                workoutCounterTextView.setText(Integer.toString(timeInSeconds));
                // Converts time left into elapsed seconds for the bar. With workoutTime 30, 29500
                // ms left shows 30 and sets progress 1; 400 ms left shows 1 and sets progress 30,
                // the bar's maximum.
                workoutSecondsLeft = workoutTime + 1 - timeInSeconds;
                workoutProgressBar.setProgress(workoutSecondsLeft);
            }
        }
    }

    // overall exercise progress bar
    public final void advanceProgress() {
        // Called once per finished hold from both branches of nextExercise, so counter ends equal
        // to exerciseCount.
        counter++;
        exerciseProgressBar.setProgress(counter);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly. "No" only closes the dialog, and the timers keep running;
        // "Yes" goes through ExitDialogListener.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to exit?").setCancelable(false)
                .setPositiveButton("Yes", new ExitDialogListener())
                .setNegativeButton("No", null).show();

    }

    @Override
    public void onPause() {
        BaseAdView adLifecycle=adView;
        if (adLifecycle != null) {
            adLifecycle.pause();
        }
        super.onPause();
        // Cancels only the current phase's timer but leaves its flag set, so the Continue dialog
        // knows which phase to restart; flag tells onResume to show that dialog.
        if (isWorkoutTimerRunning) {
            workoutTimer.cancel();
        }
        if (isRestTimerRunning) {
            restTimer.cancel();
        }
        flag = true;

    }

    class ExitDialogListener implements DialogInterface.OnClickListener {
        public ExitDialogListener() {}

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The null checks matter because the static timers stay null until first created; for
            // example, workoutTimer is still null if exit is chosen during the first rest.
            if (workoutTimer != null) {
                workoutTimer.cancel();
            }
            if (restTimer != null) {
                restTimer.cancel();
            }
            // Cancelling first prevents a pending onFinish from starting the next phase or the
            // finish screen after this screen closes.
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only after onPause set flag. The dialog cannot be cancelled, so the timers stay
        // stopped until Continue is pressed; clearing flag shows the dialog once per resume.
        if (flag) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("When you are ready, click Continue.")
                    .setCancelable(false)
                    .setPositiveButton("Continue", new ContinueDialogListener())
                    .show();
            flag = false;
        }

        BaseAdView adLifecycle=adView;
        if (adLifecycle!=null){
            adLifecycle.resume();
        }
    }

    class ContinueDialogListener implements DialogInterface.OnClickListener {
        public ContinueDialogListener() {}

        @Override
        public void onClick(DialogInterface arg0, int arg1) {
            // Restarts the paused phase from its full length, not from the time that was left.
            // startWorkoutTimer clears isRestTimerRunning, so at most one branch runs.
            if (isWorkoutTimerRunning) {
                startWorkoutTimer();
            }
            if (isRestTimerRunning) {
                startPrepCountdown();
            }

        }
    }

    @Override

    public void onDestroy() {

        // Clean up the Facebook Interstitial ad

        if (fbInterstitial != null) {

            fbInterstitial.destroy();

        }

        // Clean up Facebook Banner ad

        if (fbBanner != null) {

            fbBanner.destroy();

        }

        BaseAdView adLifecycle=adView;
        if (adLifecycle != null) {
            adLifecycle.destroy();

        }

        // Release the sounds and close the loader if it is still up

        if (soundPool != null) {
            soundPool.release();
        }
        // Closes the loading spinner if it is still showing, so it is not left attached to the
        // destroyed activity.
        if (pDialog != null) {
            pDialog.dismiss();
        }
        super.onDestroy();

    }
}
