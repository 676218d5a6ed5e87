/*
 * Runs the app's main screen. onCreate finds the layout's views, loads a banner ad and asks for
 * the storage permissions. It then starts looping bounce animations on the search and chart boxes,
 * attaches click, touch and bottom-bar listeners, shows HomeFragment and, when the saved flags
 * allow it, runs a two-step showcase tour. Two SharedPreferences files shape each start:
 * "firstStart" decides whether the banner shows and whether the tour runs, and "SongLyrics" is
 * emptied. onRequestPermissionsResult answers the code-200 request made in onCreate, and
 * onBackPressed replaces the default back action with an exit confirmation dialog.
 */
package com.pririvan.musicfinder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import c.m.a.k_2;
import c.m.a.s_2;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdView;

import e.f.a.d_2;
import e.h.b.c.a.e_2;
import e.h.b.c.a.p_2;
import app.listeners.MainActivityAdListener;
import app.found.HomeFragment;
import app.found.HistoryFragment;
import app.listeners.DialogCancelListener;
import app.listeners.BottomBarNoOpListener;
import app.listeners.BottomBarTabListener;
import app.listeners.SearchPulseCallback;
import app.listeners.MainToChartClickListener;
import app.listeners.MainToTrendingSearchClickListener;
import app.listeners.ChartPulseCallback;
import app.music.listeners.PermissionRationaleListener;
import app.music.listeners.ExitConfirmListener;
import app.listeners.NoOpCallback;
import app.image.ActivityHost;
import app.image.ChartGestureListener;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import nl.joery.animatedbottombar.AnimatedBottomBar;

import o.a.a.l.i_2;

public class MainActivity extends AppCompatActivity {
	// Declare Variables
	public RelativeLayout mainLayout;
	public RelativeLayout topLayout;
	public LinearLayoutCompat chartLayout;
	public LinearLayoutCompat searchLayout;
	public s_2 fragmentTransaction;
	/**
	 * Static, so every MainActivity instance shares it; each onCreate overwrites it with the
	 * bottom bar of the newest layout.
	 */
	public static AnimatedBottomBar bottomBar;

	/**
	 * Both fragments are created once per onCreate and reused; only mainFragment is shown at
	 * start.
	 */
	public HomeFragment mainFragment;
	public HistoryFragment secondaryFragment;

	@Override
	public void onBackPressed() {
		// super.onBackPressed() is never called, so back never closes the activity by itself; the
		// activity can only be left through ExitConfirmListener on the positive button.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		AlertController.AlertParams params = builder.P;
		params.mTitle = params.mContext.getText(R.string.app_name);
		builder.P.mIconId = R.drawable.icon;
		String msg_exit = getString(R.string.exit_dialog);
		builder.P.mMessage = msg_exit;
		// With mCancelable false, tapping outside the dialog or pressing back again does not
		// dismiss it, so the user must choose yes or no.
		builder.P.mCancelable = false;
		String text_yes = getString(R.string.yes);
		builder.setPositiveButton(text_yes, new ExitConfirmListener(this));
		String text_no = getString(R.string.no);
		builder.setNegativeButton(text_no, DialogCancelListener.instance);
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Showing Main View
		setContentView(R.layout.activity_main);
		// The cast requires the manifest's application class to be MainApplication; with any other
		// class onCreate stops here with a ClassCastException.
		MainApplication myApplication = (MainApplication) getApplicationContext();
		// Find views by id
		bottomBar = findViewById(R.id.bottom_bar);
		mainLayout = findViewById(R.id.mainActivity);
		searchLayout = findViewById(R.id.searchLLC);
		chartLayout = findViewById(R.id.chartLLC);
		topLayout = findViewById(R.id.top_rel);

		AdView mAdView = findViewById(R.id.adView);
		e.f.a.a.e(this, BottomBarNoOpListener.instance);

		// Testing AdMob
		final List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
		// The test device IDs are copied into a fresh list before they are handed to the
		// configuration object.
		List<String> testDeviceIds_ = new ArrayList<>();
		testDeviceIds_.clear();
		if (testDeviceIds != null) {
			testDeviceIds_.addAll(testDeviceIds);
		}
		p_2 configuration = new p_2(-1, -1, null, testDeviceIds_, null);
		e.f.a.a.g(configuration);

		// Add AdMob
		AdView adView = this.findViewById(R.id.adView);
		// An ad is requested here on every create, even when the first-start check below hides the
		// banner view.
		e_2 adRequest = new e_2.a().a();
		adView.a(adRequest);
		adView.setAdListener(new MainActivityAdListener(this));

		//Codes for RunTime Permission Request
		ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
		ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
		ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
		ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE);

		// Requesting permissions
		int PERMISSION_REQUEST_CODE = 200;
		// Only the two storage permissions are requested, under code 200, which
		// onRequestPermissionsResult checks; their order fixes grantResults[0] as read and
		// grantResults[1] as write.
		ActivityCompat.requestPermissions(MainActivity.this,
				new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
				PERMISSION_REQUEST_CODE);

		new ActivityHost(this).execute();


		//---------------------------------------------------
		//Trending Search zoom In/Zoom out functions
		//---------------------------------------------------
		pulseViewSearchLLC(findViewById(R.id.searchLLC));

		//---------------------------------------------------
		//Chart zoom In/Zoom out functions
		//---------------------------------------------------
		pulseViewChartLLC(findViewById(R.id.chartLLC));
		// showFragment later swaps between these two instances inside R.id.content.
		secondaryFragment = new HistoryFragment();
		mainFragment = new HomeFragment();

		// "savedTORecent" is set to "Yes" on every create, whatever it held before.
		SharedPreferences.Editor editorTORecent = getSharedPreferences("savedTORecent", Context.MODE_PRIVATE).edit();
		editorTORecent.putString("savedTORecent", "Yes");
		editorTORecent.apply();

		// Any saved lyrics are erased each time this activity is created, so they never carry over
		// from one launch to the next.
		SharedPreferences.Editor lyricsEdit = getApplicationContext().getSharedPreferences("SongLyrics", MODE_PRIVATE).edit();
		lyricsEdit.clear();
		lyricsEdit.apply();

		//---------------------------------------------------
		// Button Click Listeners
		//---------------------------------------------------
		chartLayout.setOnClickListener(new MainToChartClickListener(this));

		// The search box gets its click listener here; the bounce animation on it keeps running
		// and does not block clicks.
		searchLayout.setOnClickListener(new MainToTrendingSearchClickListener(this));

		//---------------------------------------------------
		// When Main Screen is touched
		//---------------------------------------------------
		mainLayout.setOnTouchListener(new ChartGestureListener(this) {});

		// The intercept listener is installed before the tab is selected; index 1 is zero-based,
		// so the second tab is selected, with animation.
		bottomBar.setOnTabInterceptListener(new BottomBarTabListener(this));
		bottomBar.selectTabAt(1, true);

		// HomeFragment is shown after the bottom bar is set up.
		showFragment(mainFragment);

		OneSignal.LOG_LEVEL logLevel = OneSignal.LOG_LEVEL.VERBOSE;
		OneSignal.LOG_LEVEL minimumBreadcrumbLevel = OneSignal.LOG_LEVEL.NONE;
		OneSignal.g = logLevel;
		OneSignal.f = minimumBreadcrumbLevel;
		// OneSignal is initialised again here, after MainApplication already did so in its own
		// onCreate.
		OneSignal.initWithContext(this);
		OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

		d_2.a lAlert = new d_2.a(this);
		lAlert.n = 3.0F;
		lAlert.m = 2;
		lAlert.l = NoOpCallback.instance;
		new d_2(lAlert.a_4, lAlert).show();


		//-----------------------------------------------------------
		//Showing the banner and the showcase tour on first start
		//-----------------------------------------------------------

		int firstStartFlagFirstMsg = 0;
		// Both flags start at 0 and are set only from the saved strings below.
		int firstStartFlagAfterCalendar = 0;

		// Get saved first start flags
		SharedPreferences spfirstStart = getSharedPreferences("firstStart", Context.MODE_PRIVATE);

		String sfirstStartFMStr = spfirstStart.getString("firstStartFM", "0");
		String sfirstStartAVStr = spfirstStart.getString("firstStartAV", "0");

		// Any stored "firstStartFM" value other than "0" counts as 1, so the "1" written after the
		// tour also counts.
		if (sfirstStartFMStr.equals("0"))
			firstStartFlagFirstMsg = 0;
		else
			firstStartFlagFirstMsg = 1;

		// Only the exact string "1" enables the tour; the default "0" and the "2" written after
		// the tour both leave it at 0.
		if (sfirstStartAVStr.equals("1")) {
			firstStartFlagAfterCalendar = 1;
		}

		// The banner stays hidden while "firstStartFM" is still "0"; once it is "1" the banner
		// shows on every later start.
		if (firstStartFlagFirstMsg == 0) {
			mAdView.setVisibility(View.GONE);
		} else {
			// Show AdMob Banner
			mAdView.setVisibility(View.VISIBLE);
		}

		if (firstStartFlagAfterCalendar == 1) {
			o.a.a.l.m_2 config1 = new o.a.a.l.m_2(null, null, 0.0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, null, 0L, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, null, null, null, null, -1, 15);
			o.a.a.l.a options1 = new o.a.a.l.a(null, null, null, null, null, 31);
			String stringValue13 = getString(R.string.swipe_right);
			// The hint text is followed by seven newline-space lines.
			config1.a_4 = stringValue13 + "\n \n \n \n \n \n \n";
			options1.a_4 = null;
			config1.e_4 = Color.GREEN;
			config1.f = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			config1.g = R.style.MyShowCaseTextView;
			View chartLL = chartLayout;
			config1.I = new i_2(chartLL);
			o.a.a.b_2 sc_right = new o.a.a.b_2(this, config1, options1, null);

			o.a.a.l.m_2 config2 = new o.a.a.l.m_2(null, null, 0.0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, null, 0L, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, null, null, null, null, -1, 15);
			o.a.a.l.a options2 = new o.a.a.l.a(null, null, null, null, null, 31);
			String stringValue15 = getString(R.string.swipe_left);
			config2.a_4 = stringValue15 + "\n \n \n \n \n \n \n";
			options2.a_4 = null;
			config2.e_4 = Color.GREEN;
			config2.f = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			config2.g = R.style.MyShowCaseTextView;
			View searchLL = searchLayout;
			config2.I = new i_2(searchLL);
			o.a.a.b_2 sc_left = new o.a.a.b_2(this, config2, options2, null);

			o.a.a.a sequence = new o.a.a.a();

			// sc_right, which belongs to the chart box, is added to the list before sc_left, which
			// belongs to the search box.
			sequence.a.add(sc_right);
			sequence.a.add(sc_left);
			sequence.b();


			// To store the flag value so that the showcase view appear only on the first start up
			SharedPreferences spfirstStart2 = getSharedPreferences("firstStart", Context.MODE_PRIVATE);
			// Writing FM "1" and AV "2" turns the tour off for every later start and makes the
			// banner visible from then on.
			SharedPreferences.Editor editor3 = spfirstStart2.edit();
			editor3.putString("firstStartFM", "1");
			editor3.putString("firstStartAV", "2");
			editor3.apply();

		}


	}


	// Requesting permissions

	@SuppressLint("ShowToast")
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

		// 200 is the request code used in onCreate; other codes pass through with no action.
		if (requestCode == 200) {
			// An empty result array (the request was cancelled) skips all handling; index 1 is
			// read as soon as the array is non-empty.
			if (grantResults.length > 0) {
				boolean externalStorageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
				boolean externalWriteAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
				// Both storage permissions must be granted to count as success; if either is
				// denied, the denial path runs.
				if (externalStorageAccepted && externalWriteAccepted) {
					// Permission Granted
					Toast.makeText(MainActivity.this, getString(R.string.all_permission_granted), Toast.LENGTH_LONG).cancel();

				} else {
					// Permission Not Granted
					Toast.makeText(MainActivity.this, getString(R.string.all_permission_denied), Toast.LENGTH_LONG).show();
					//----------------------------------

					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  //if more than API 23

						// The explanation dialog appears only on API 23 and above and only when
						// the system reports that a rationale should be shown for the write
						// permission; otherwise the user sees only the denial toast.
						if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

							PermissionRationaleListener dialog = new PermissionRationaleListener(this);
							AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
							String dialog_permission_details = getString(R.string.need_permission);
							alertDialogBuilder.P.mMessage = dialog_permission_details;
							String text_ok = getString(R.string.ok);
							alertDialogBuilder.setPositiveButton(text_ok, dialog);
							String text_cance = getString(R.string.cancel);
							// A null listener on the cancel button means pressing it just closes
							// the dialog.
							alertDialogBuilder.setNegativeButton(text_cance, null);
							AlertDialog alertDialog = alertDialogBuilder.create();
							alertDialog.show();
							return;
						}
					}
					//----------------------------------
				}
			}
		}
	}


	//----------------------------------------------------------------------------------
	//Function for Trending Search Box Pulse(Zoom in and Zoom out) on the main screen
	//----------------------------------------------------------------------------------
	public void pulseViewSearchLLC(View view) {
		// Plays a 2000 ms bounce after a 700 ms delay; SearchPulseCallback receives this activity
		// and the view when the bounce ends.
		YoYo.with(Techniques.Bounce)
				.duration(2000)
				.delay(700)
				.onEnd(new SearchPulseCallback(this, view))
				.playOn(view);
	}

	//----------------------------------------------------------------------------------
	//Function for Chart Box Pulse(Zoom in and Zoom out) on the main screen
	//----------------------------------------------------------------------------------
	public void pulseViewChartLLC(View view) {
		// Same bounce as the search box, but delayed by 1100 ms, so the two boxes move 400 ms
		// apart.
		YoYo.with(Techniques.Bounce)
				.duration(2000)
				.delay(1100)
				.onEnd(new ChartPulseCallback(this, view))
				.playOn(view);
	}


	public void showFragment(Fragment fragment) {
		k_2 fragmentManager = (k_2) Objects.requireNonNull(getSupportFragmentManager());
		c.m.a.a transaction = new c.m.a.a(fragmentManager);
		// The transaction is kept in the field fragmentTransaction and read back from it below.
		fragmentTransaction = transaction;
		// A REPLACE of R.id.content with the given fragment is added first; the SHOW operation for
		// the same fragment is added to this same transaction further down.
		transaction.e(R.id.content, fragment, null, s_2.REPLACE);
		k_2 currentManager = (k_2) getSupportFragmentManager();
		currentManager.T();
		currentManager.Y();
		c.m.a.a showTransaction = (c.m.a.a) fragmentTransaction;
		Objects.requireNonNull(showTransaction);
		k_2 attachedManager = fragment.t;
		// A fragment that is already bound to a FragmentManager other than the one this
		// transaction uses is rejected with IllegalStateException before the SHOW operation is
		// added.
		if (attachedManager != null && attachedManager != showTransaction.q) {
			throw new IllegalStateException(new StringBuilder("Cannot show Fragment attached to a different FragmentManager. Fragment ")
					.append(fragment.toString()).append(" is already attached to a FragmentManager.").toString());
		}
		showTransaction.b(new s_2.a(s_2.SHOW, fragment));
		// c() is called once, after both the REPLACE and SHOW operations are on the transaction.
		fragmentTransaction.c();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

}
