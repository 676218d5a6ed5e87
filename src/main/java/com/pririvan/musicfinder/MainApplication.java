/*
 * Runs once when the app process starts, before any activity. It sets OneSignal's log levels,
 * creates a notification channel on API 26 and above, and then initialises OneSignal with its app
 * ID.
 */
package com.pririvan.musicfinder;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.onesignal.OneSignal;

public class MainApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		OneSignal.LOG_LEVEL logLevel = OneSignal.LOG_LEVEL.VERBOSE;
		OneSignal.LOG_LEVEL minimumBreadcrumbLevel = OneSignal.LOG_LEVEL.NONE;
		// The log levels are set before initWithContext, so they already apply while OneSignal
		// starts up.
		OneSignal.setLogLevel(logLevel, minimumBreadcrumbLevel);
		// NotificationChannel exists only from API 26 (O), so older devices skip creating the
		// channel.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			// The channel ID "autoModeActiveServices" is the key notifications must use to post to
			// this channel.
			NotificationChannel mChannel = new NotificationChannel("autoModeActiveServices", "Auto Mode Active Service Channel", NotificationManager.IMPORTANCE_DEFAULT);
			NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			mNotificationManager.createNotificationChannel(mChannel);
		}
		OneSignal.initWithContext(this);
		OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
	}

}
