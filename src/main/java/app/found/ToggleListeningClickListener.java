/*
 * Tap handler for manual recognition, switched by HomeFragment's listening flag. In the listening
 * state it swaps in a slow idle pulse, calls a() on the recognizer if isListening is set, stops
 * the search pulse and restores the idle UI. Otherwise it hides the bottom bar and starts a
 * repeating progress sweep. If isRecording holds and the recognizer starts or already runs, it
 * shows the listening UI with a spinning bar and a fast pulse. Otherwise it shows a toast and
 * resets.
 */
package app.found;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pririvan.musicfinder.MainActivity;
import com.pririvan.musicfinder.R;

public final class ToggleListeningClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        // listening is a boxed Boolean, so booleanValue() throws NullPointerException if the field
        // is null.
        if (homeFragment.listening.booleanValue()) {
            // The 8000 ms pulse replaces pulseAnimation; the start path stops it before the faster
            // search pulse begins.
            homeFragment.pulseAnimation = YoYo.with(Techniques.Pulse).duration(8000).repeat(-1).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).playOn(homeFragment.rootView.findViewById(R.id.StartBtn));
            // a() is only called when an earlier tap marked a session as started.
            if (homeFragment.isListening) {
                e.a.a.a acrCloudClient = homeFragment.recognizer;
                if (acrCloudClient != null) {
                    acrCloudClient.a();
                }
            }
            homeFragment.searchAnimation.stop(true);
            homeFragment.resetUi();

            MainActivity.bottomBar.setVisibility(View.VISIBLE);
            homeFragment.pulsator.d();
            // Clearing the flag sends the next tap down the start path below.
            homeFragment.listening = Boolean.valueOf(false);
            homeFragment.searchAnimation.stop(true);
            homeFragment.startButton.clearAnimation();
            homeFragment.progressBar.setVisibility(View.GONE);
            homeFragment.listeningText.setText(homeFragment.getString(R.string.tapToStart));
            homeFragment.progressBar.clearAnimation();
            homeFragment.progressBar.setAnimation(null);
            homeFragment.startButton.setAnimation(null);
            return;
        }
        MainActivity.bottomBar.setVisibility(View.GONE);
        homeFragment.listeningText.clearAnimation();
        homeFragment.listeningText.setAnimation(null);
        // Sweeps the progress bar from 0 to 100 every 20000 ms and repeats until resetUi cancels
        // it.
        ValueAnimator liveAnimation = ValueAnimator.ofInt(0, 100);
        homeFragment.liveAnimation = liveAnimation;
        liveAnimation.addUpdateListener(new ProgressAnimatorUpdateListener(homeFragment));
        liveAnimation.setRepeatCount(-1);
        liveAnimation.setDuration(20000);
        liveAnimation.start();
        // Each error branch puts tap-to-start back after its toast, and the listening UI below is
        // not applied.
        if (!homeFragment.isRecording) {
            Toast.makeText(homeFragment.getContext(), "init error", Toast.LENGTH_SHORT).show();
            homeFragment.resetUi();
            return;
        } else if (!homeFragment.isListening) {
            homeFragment.isListening = true;
            homeFragment.listeningText.clearAnimation();
            homeFragment.listeningText.setAnimation(null);
            e.a.a.a acrCloudClient2 = homeFragment.recognizer;
            // An already running recognizer counts as started
            if (acrCloudClient2 == null || (!acrCloudClient2.h && !acrCloudClient2.c(acrCloudClient2.a_4, null))) {
                // The flag is put back to false, so the next tap tries to start again.
                homeFragment.isListening = false;
                Toast.makeText(homeFragment.getContext(), "Start Error!", Toast.LENGTH_SHORT).show();
                homeFragment.resetUi();
                return;
            }
        }
        homeFragment.pulseAnimation.stop(true);
        homeFragment.pulsator.c();
        homeFragment.listeningText.setText(homeFragment.getString(R.string.listening));
        homeFragment.listening = Boolean.valueOf(true);
        homeFragment.progressBar.setVisibility(View.VISIBLE);
        // Type 1 is RELATIVE_TO_SELF, so the 0.5 pivots spin the bar about its own centre, one
        // full turn every 4000 ms at constant speed, without end.
        RotateAnimation animation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        animation.setDuration(4000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(-1);
        homeFragment.progressBar.startAnimation(animation);
        // The 1200 ms pulse is kept in searchAnimation so the stop path can end it with
        // stop(true).
        homeFragment.searchAnimation = YoYo.with(Techniques.Pulse).duration(1200).repeat(-1).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).playOn(homeFragment.rootView.findViewById(R.id.StartBtn));
    }

    public ToggleListeningClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
