/*
 * Opens the app with a splash screen that asks for runtime permissions and checks the network
 * before going on. onCreate builds a permission list from the requested groups and requests it if
 * any permission is missing; otherwise it goes straight to checkNetworkAndProceed.
 * onRequestPermissionsResult continues to the same method when at least one permission was
 * granted. checkNetworkAndProceed starts MainActivity and finishes the splash screen if any
 * network is connected, and otherwise shows a non-cancelable no-internet dialog.
 */
package com.pririvan.musicfinder;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.listeners.SplashDismissListener;
import app.listeners.SplashExitListener;

import java.util.ArrayList;
import java.util.Objects;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogButton;

import m.a.a.c_2;

public class SplashActivity extends AppCompatActivity implements h.a.a.c.a {
	/**
	 * Set once in onCreate and read again in onRequestPermissionsResult, so a result that arrives
	 * before onCreate has built it would dereference null.
	 */
	public h.a.a.b.a permissionHelper;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_splash);
		h.a.a.b.a.b_2 builder = new h.a.a.b.a.b_2();
		builder.c = this;
		builder.d = this;
		// 101 is the request code; it must not be -1, or the checks below throw before any request
		// is made.
		builder.e = 101;
		builder.b = this;
		h.a.a.a.a[] permissionsToGet = new h.a.a.a.a[]{
				h.a.a.a.a.STORAGE,
				h.a.a.a.a.MICROPHONE,
		};
		builder.a = new ArrayList<>();
		for (h.a.a.a.a group : permissionsToGet) {
			// Each group is turned into one permission string through its enum ordinal, so the
			// string a group gets depends on its position in the enum's declaration.
			switch (group.ordinal()) {
				case 0:
					builder.a.add("android.permission.WRITE_CALENDAR");
					break;
				case 1:
					builder.a.add("android.permission.CAMERA");
					break;
				case 2:
					builder.a.add("android.permission.READ_CONTACTS");
					break;
				case 3:
					builder.a.add("android.permission.ACCESS_FINE_LOCATION");
					break;
				case 4:
					builder.a.add("android.permission.ACCESS_COARSE_LOCATION");
					break;
				case 5:
					builder.a.add("android.permission.RECORD_AUDIO");
					break;
				case 6:
					builder.a.add("android.permission.CALL_PHONE");
					break;
				case 7:
					// On API levels below 20 this ordinal adds nothing to the list.
					if (Build.VERSION.SDK_INT >= 20) {
						builder.a.add("android.permission.BODY_SENSORS");
						break;
					} else {
						break;
					}
				case 8:
					builder.a.add("android.permission.SEND_SMS");
					break;
				case 9:
					builder.a.add("android.permission.WRITE_EXTERNAL_STORAGE");
					break;
			}
		}
		Objects.requireNonNull(builder.b, "Permission listener can not be null");
		Objects.requireNonNull(builder.d, "Context can not be null");
		// The list must have at least one permission; an empty list throws
		// IllegalArgumentException instead of building the helper.
		if (builder.a.size() == 0) {
			throw new IllegalArgumentException("Not asking for any permission. At least one permission is expected before calling build()");
		} else if (builder.e == -1) {
			throw new IllegalArgumentException("Request code is missing");
		} else {
			permissionHelper = new h.a.a.b.a(builder, null);
			// Request the permissions unless all of them are already granted
			Context context = permissionHelper.d;
			String[] requested = permissionHelper.a.toArray(new String[0]);
			boolean allGranted = true;
			for (String permission : requested) {
				// A value other than 0 (PackageManager.PERMISSION_GRANTED) means that permission
				// is missing, and one missing permission is enough to trigger the request.
				if (ContextCompat.checkSelfPermission(context, permission) != 0) {
					allGranted = false;
					break;
				}
			}
			if (!allGranted) {
				// Sets permissionHelper.e to true if a rationale should be shown for any one of
				// the permissions; it is never reset to false here.
				for (String permission : permissionHelper.a.toArray(new String[0])) {
					if (ActivityCompat.shouldShowRequestPermissionRationale(permissionHelper.c, permission)) {
						permissionHelper.e = true;
					}
				}
				// The whole list is requested again, including permissions that are already
				// granted.
				ActivityCompat.requestPermissions(permissionHelper.c, permissionHelper.a.toArray(new String[0]), permissionHelper.f);
			} else {
				((SplashActivity) permissionHelper.b).checkNetworkAndProceed(permissionHelper.f, permissionHelper.a);
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
	                                       String[] permissions,
	                                       int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		h.a.a.b.a helper = permissionHelper;
		// Results with any other request code are ignored.
		if (helper.f == requestCode) {
			ArrayList<String> arrayList = new ArrayList<>();
			ArrayList arrayList2 = new ArrayList();
			for (int i = 0; i < grantResults.length; i++) {
				// 0 is PERMISSION_GRANTED; each permission goes into the granted or the denied
				// list by its matching grantResults entry.
				if (grantResults[i] == 0) {
					arrayList.add(permissions[i]);
				} else {
					arrayList2.add(permissions[i]);
				}
			}
			// One granted permission is enough to move on, even if others were denied; if all were
			// denied, nothing moves on and the splash screen stays.
			if (!arrayList.isEmpty()) {
				((SplashActivity) helper.b).checkNetworkAndProceed(helper.f, arrayList);
			}
			if (!arrayList2.isEmpty()) {
				// Denied permissions are not handled further
				Objects.requireNonNull((SplashActivity) helper.b);
			}
		}
	}

	public void checkNetworkAndProceed(int requestCode, ArrayList<String> grantedPermissions) {
		// Checking Network Connection & storing into connected var.
		boolean connected = false;
		ConnectivityManager connectivity = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null) {
				// The first network reported as CONNECTED ends the scan; a null
				// ConnectivityManager or a null array leaves connected false.
				for (NetworkInfo networkInfo : info) {
					if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
						connected = true;
						break;
					}
				}
			}
		}
		if (connected) {

			// Starting the Main Screen
			Intent startMainScreen = new Intent(getApplicationContext(), MainActivity.class);
			startActivity(startMainScreen);

			// finish() removes the splash screen from the back stack, so pressing back in
			// MainActivity does not return here.
			finish();
		} else {
			// Showing the no internet dialog
			Integer textColor = R.color.dialog_text;
			Integer closeIcon = R.drawable.pdlg_icon_close;
			Integer closeIconColor = R.color.dialog_color;
			String errorMessage = getString(R.string.dialog_error);
			String noInternetMessage = getString(R.string.slow_no_internet_msg);
			PrettyDialog pDialog = new PrettyDialog(this);
			// Text that is empty or only whitespace hides its view instead of showing a blank
			// line; the same rule applies to the message below.
			if (errorMessage.trim().length() > 0) {
				pDialog.k.setVisibility(View.VISIBLE);
				pDialog.k.setText(errorMessage);
			} else {
				pDialog.k.setVisibility(View.GONE);
			}
			pDialog.k.setTextColor(pDialog.n.getResources().getColor(textColor == null ? R.color.pdlg_color_black : textColor));
			if (noInternetMessage.trim().length() > 0) {
				pDialog.l.setVisibility(View.VISIBLE);
				pDialog.l.setText(noInternetMessage);
			} else {
				pDialog.l.setVisibility(View.GONE);
			}
			pDialog.l.setTextColor(pDialog.n.getResources().getColor(textColor != null ? textColor : R.color.pdlg_color_black));
			Window window = pDialog.getWindow();
			WindowManager.LayoutParams wlp = window.getAttributes();
			// The dialog window is given the no-animation style, so it appears without a
			// transition.
			wlp.windowAnimations = R.style.pdlg_no_animation;
			String s = getString(R.string.dialog_ok);
			SplashExitListener exitListener = new SplashExitListener(this, pDialog);
			pDialog.j = false;
			pDialog.h.setImageResource(closeIcon != null ? closeIcon : R.drawable.pdlg_icon_close);
			if (closeIconColor == null) {
				pDialog.h.setColorFilter(null);
			} else {
				pDialog.h.setColorFilter(pDialog.n.getResources().getColor(closeIconColor), PorterDuff.Mode.MULTIPLY);
			}
			// The old touch listener is cleared before the new one, built from the dialog and
			// SplashExitListener, is attached.
			pDialog.h.setOnTouchListener(null);
			pDialog.h.setOnTouchListener(new c_2(pDialog, exitListener));
			LinearLayout okButton = new PrettyDialogButton(pDialog.n, s,
					R.color.dialog_white_text,
					R.color.dialog_color,
					null,
					new SplashDismissListener(this, pDialog));
			int space = pDialog.e.getDimensionPixelSize(R.dimen.pdlg_space_1_0x);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// The button gets the same margin on its left, top and right sides and none at the
			// bottom.
			params.setMargins(space, space, space, 0);
			okButton.setLayoutParams(params);
			pDialog.g.addView(okButton);
			// The dialog cannot be cancelled, so the user has to leave it through the close icon's
			// listener or the OK button's SplashDismissListener.
			pDialog.setCancelable(false);

			pDialog.show();
		}
	}

}
