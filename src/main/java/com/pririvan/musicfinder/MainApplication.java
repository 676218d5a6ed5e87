package com.pririvan.musicfinder;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import e.l.f3;

public class MainApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		f3.r_2 logLevel = f3.r_2.VERBOSE;
		f3.r_2 minimumBreadcrumbLevel = f3.r_2.NONE;
		f3.Q(logLevel, minimumBreadcrumbLevel);
		// NotificationChannel exists only from API 26, so older devices skip channel creation
		// entirely.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			// Notifications must be posted with this exact channel id on API 26 and later, or they
			// are not shown.
			NotificationChannel mChannel = new NotificationChannel("autoModeActiveServices", "Auto Mode Active Service Channel", NotificationManager.IMPORTANCE_DEFAULT);
			NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			mNotificationManager.createNotificationChannel(mChannel);
		}
		f3.z(this);
		f3.O("YOUR_ONESIGNAL_APP_ID");
	}

}
