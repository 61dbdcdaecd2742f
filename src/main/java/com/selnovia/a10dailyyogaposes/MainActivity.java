/*
 * Main menu that shows banner ads, cancels all of this app's notifications, and stores itself in
 * r.g, on which ExerciseStartActivity calls getSharedPreferences. When the app's databases folder
 * does not exist yet, it creates the folder and copies the bundled exercisedatedb asset into it as
 * ExerciseDateDB. Each button handler opens one screen with a plain intent.
 */
package com.selnovia.a10dailyyogaposes;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import c.c.b.b.a.d.r;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.yoga.app.MainBannerListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MainActivity extends Activity {

	public LinearLayout adContainer;
	public AdView adView;
	public com.facebook.ads.AdView fbBanner;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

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

		adView.setAdListener(new MainBannerListener(this));

		r.g = MainActivity.this;

		NotificationManager notif = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notif.cancelAll();

		try {
			// The path is built by hand under /data/data. The existence check is on the folder,
			// not on the file, so once the folder exists the copy is skipped, whatever the folder
			// holds.
			String destinationPath = "/data/data/" + getPackageName()
					+ "/databases";
			File f = new File(destinationPath);

			// if database doesnt exist then create it
			if (!f.exists()) {
				f.mkdirs();
				f.createNewFile();

				// copy the bundled database from the assets
				InputStream inputStream = getBaseContext().getAssets().open(
						"exercisedatedb");
				OutputStream output = new FileOutputStream(
						destinationPath + "/" + "ExerciseDateDB");
				// copyStream closes both streams after the whole asset has been written.
				copyStream(inputStream, output);
			}
		} catch (FileNotFoundException e) {
			// A failure here only prints the stack trace; the menu still opens without the copied
			// database.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public void copyStream(InputStream input, OutputStream output)
			throws IOException {
		// Copies in 1024-byte chunks until read returns -1 at the end of the stream; for example,
		// a 2500-byte asset is written as 1024, 1024 and 452 bytes.
		byte[] buffer = new byte[1024];
		int read;
		while ((read = input.read(buffer)) > 0) {
			output.write(buffer, 0, read);
		}
		input.close();
		output.close();
	}

	/** Opens the training screen. */
	public void startTrainingActivity(View view) {
		// Each tap starts a new ExerciseStartActivity, which shuffles its own pose order in
		// onCreate.
		Intent intent = new Intent(this, ExerciseStartActivity.class);
		startActivity(intent);
	}

	/** Opens the exercise list. */
	public void viewExercisesActivity(View view) {
		Intent intent = new Intent(this, ViewExercisesActivity.class);
		startActivity(intent);
	}

	/** Opens the calendar. */
	public void calendarActivity(View view) {
		Intent intent = new Intent(this, CalendarView.class);
		startActivity(intent);
	}

	/** Opens the settings. */
	public void settingsActivity(View view) {
		Intent intent = new Intent(this, SettingsActivity.class);
		startActivity(intent);
	}

	@Override
	public void onDestroy() {
		if (fbBanner != null) {
			fbBanner.destroy();
		}

		// The ad views are destroyed before super.onDestroy; pause and resume below wrap the
		// superclass calls in the opposite order, so the ad is paused first and resumed last.
		BaseAdView adLifecycle = adView;
		if (adLifecycle != null) {
			adLifecycle.destroy();

		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		BaseAdView adLifecycle = adView;
		if (adLifecycle != null) {
			adLifecycle.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		BaseAdView adLifecycle = adView;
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

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
