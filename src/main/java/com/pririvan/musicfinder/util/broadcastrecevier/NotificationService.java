/*
 * Keeps auto mode in the foreground. Each start command builds an ongoing notification that opens
 * MainActivity and promotes the service with it. onDestroy removes the notification.
 */
package com.pririvan.musicfinder.util.broadcastrecevier;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.pririvan.musicfinder.MainActivity;
import com.pririvan.musicfinder.R;

/**
 * Auto mode's foreground service: while it runs, a notification on channel
 * "autoModeActiveServices" says that auto mode is listening, and a tap on it opens the app.
 */
public class NotificationService extends Service {
    public static final int NOTIFICATION_ID = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // FLAG_IMMUTABLE stops the receiver from changing the wrapped intent; API 31 and later
        // require a mutability flag.
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // Notification channels exist from API 26 on, so only there is the builder given the
        // channel id.
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(this, "autoModeActiveServices") : new Notification.Builder(this);
        Notification notification = builder.setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.autoModeActive))
                .setSmallIcon(R.drawable.icon)
                .setContentIntent(open)
                .setOngoing(true)
                .build();
        // The id is the same on every start, so repeated starts update one notification instead of
        // adding more.
        startForeground(NOTIFICATION_ID, notification);
        // START_NOT_STICKY: if the system kills the process, the service is not recreated until it
        // is started again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can be started but not bound.
        return null;
    }
}
