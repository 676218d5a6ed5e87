/*
 * Long-press handler that puts HomeFragment into auto mode. It hides the bottom bar and, on first
 * entry, disables the start button, starts endless pulse animations and starts a background thread
 * on the fragment's recognizer. It then vibrates and starts NotificationService on every press.
 * serviceRunning on the fragment is the state shared with StopListeningClickListener, which reads
 * and clears it. The two animations stored here are also the ones that listener stops.
 */
package app.found;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pririvan.musicfinder.MainActivity;
import com.pririvan.musicfinder.R;
import com.pririvan.musicfinder.util.broadcastrecevier.NotificationService;

public final class AutoModeLongClickListener implements View.OnLongClickListener {
    public final HomeFragment fragment;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        HomeFragment homeFragment = this.fragment;
        // This text stays only when setup is skipped; the setup branch overwrites it with the
        // listening string.
        homeFragment.listeningText.setText(homeFragment.getString(R.string.autoModeActive));
        MainActivity.bottomBar.setVisibility(View.GONE);
        // Setup runs only while serviceRunning is false. It stays true only once the auto mode
        // thread starts, so a repeated long press then skips setup but still vibrates and starts
        // the service again.
        if (!homeFragment.serviceRunning) {
            Toast.makeText(homeFragment.getContext(), homeFragment.getString(R.string.autoModeActive), Toast.LENGTH_LONG).show();
            homeFragment.closeAuto.setVisibility(View.VISIBLE);
            homeFragment.listeningText.setText(homeFragment.getString(R.string.listening));
            homeFragment.startButton.setEnabled(false);
            homeFragment.pulsatorAuto.c();
            // repeat(-1) makes both pulses run until stopped, and they are kept in fragment fields
            // so the stop handler can end them.
            homeFragment.pulseAnimation = YoYo.with(Techniques.Pulse).duration(1500).repeat(-1).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).playOn(homeFragment.rootView.findViewById(R.id.StartBtn));
            homeFragment.listenAnimation = YoYo.with(Techniques.Pulse).duration(1500).repeat(-1).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).playOn(homeFragment.rootView.findViewById(R.id.closeauto));
            // The flag is raised before the start attempt, and each failure path below lowers it
            // again.
            homeFragment.serviceRunning = true;
            e.a.a.a acrCloudClient = homeFragment.recognizer;
            if (acrCloudClient != null) {
                boolean started = false;
                // With no b set, the thread is never created; only the "this.mAutoConfig == null"
                // message is logged.
                if (acrCloudClient.b == null) {
                    e.a.a.m.c_2.b("ACRCloudClient", "this.mAutoConfig == null");
                } else {
                    try {
                        // The thread is an inner instance of the recognizer and is kept in e_4; if
                        // creating or starting it throws, e_4 is cleared back to null.
                        acrCloudClient.e_4 = acrCloudClient.new b_2();
                        acrCloudClient.e_4.start();
                        started = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        acrCloudClient.e_4 = null;
                    }
                }
                if (!started) {
                    homeFragment.serviceRunning = false;
                }
            } else {
                homeFragment.serviceRunning = false;
            }
        }
        ((Vibrator) homeFragment.getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
        Intent intent = new Intent(homeFragment.getContext(), NotificationService.class);
        Context context = homeFragment.getContext();
        // From API 26, a service started while the app may be in the background must be launched
        // with startForegroundService; older versions use startService.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
        homeFragment.pulsatorAuto.c();
        // Returning false leaves the long press unconsumed, so the view's click listener, if it
        // has one, can also fire when the finger lifts.
        return false;
    }

    public AutoModeLongClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
