/*
 * Shows the end-of-session message with banner ads, and when created records today's date through
 * DateDbAdapter as yyyy-MM-dd text in the US locale. Back is ignored, so goToMenu is the way out
 * shown here; it returns to MainActivity. The AdView is paused, resumed and destroyed together
 * with the activity.
 */
package com.selnovia.a10dailyyogaposes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.yoga.app.FinishBannerListener;
import app.database.DateDbAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * An activity that is displayed after finishing the exercise.
 */
public class FinishExerciseActivity extends Activity {

	public TextView finishMessageTextView;
	public DateDbAdapter dbHelper;
	public LinearLayout adContainer;
	public AdView adView;
	public com.facebook.ads.AdView fbBanner;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_finish_exercise);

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
				
				adView.setAdListener(new FinishBannerListener(this));

		finishMessageTextView = (TextView) findViewById(R.id.textViewFinishMessage);
		finishMessageTextView
				.setText("Congratulations you are done with today's workout.");

		String date_workout;
		String date_format = "yyyy-MM-dd";

		dbHelper = new DateDbAdapter(this);
		// Locale.US fixes the digits and the yyyy-MM-dd shape of the stored text, whatever
		// language the device uses.
		DateFormat sdf = new SimpleDateFormat(date_format,
				Locale.US);

		Calendar today = Calendar.getInstance();
		date_workout = sdf.format(today.getTime());
		System.out.println(date_workout);
		// Runs on every creation of this activity, so any recreation calls insertDate again with
		// the same day.
		saveWorkoutDate(date_workout);
	}

	/**
	 * Opens the adapter, inserts one date, then closes the connection through the adapter's
	 * database field.
	 */
	public void saveWorkoutDate(String calendarDate) {
		this.dbHelper.open();
		this.dbHelper.insertDate(calendarDate);
		this.dbHelper.database.close();
	}

	@Override
	public void onBackPressed() {

		// An empty handler: back does nothing on this screen, which leaves goToMenu as the exit.
		return;
	}

	/** Returns to the main menu. */
	@SuppressLint("WrongConstant")
	public void goToMenu(View view) {
		Intent intent = new Intent(this, MainActivity.class);
		// ClearTop: This prevent from opening a new activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// With CLEAR_TOP, if MainActivity is already in the task, the activities above it,
		// including this finish screen, are removed.
		startActivity(intent);

	}

	@Override
	public void onDestroy() {
		if (fbBanner != null) {
			// Both ad views are destroyed before super.onDestroy, and each is skipped if it was
			// never created.
			fbBanner.destroy();
		}
		BaseAdView adLifecycle=adView;
		if (adLifecycle != null) {
			adLifecycle.destroy();
			
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		BaseAdView adLifecycle=adView;
		if (adLifecycle != null) {
			adLifecycle.pause();
		}
		
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		BaseAdView adLifecycle=adView;
		if (adLifecycle != null) {
			adLifecycle.resume();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
