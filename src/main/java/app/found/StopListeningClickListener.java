/*
 * Ends auto mode. It stops NotificationService, brings the bottom bar back and stops the two pulse
 * animations that AutoModeLongClickListener started. It then re-enables the start button and shows
 * tap-to-start again.
 */
package app.found;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.pririvan.musicfinder.MainActivity;
import com.pririvan.musicfinder.R;
import com.pririvan.musicfinder.util.broadcastrecevier.NotificationService;

import java.util.Objects;

public final class StopListeningClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        Objects.requireNonNull(homeFragment);
        homeFragment.getContext().stopService(new Intent(homeFragment.getActivity(), NotificationService.class));
        MainActivity.bottomBar.setVisibility(View.VISIBLE);
        homeFragment.pulsatorAuto.d();
        Toast.makeText(homeFragment.getContext(), homeFragment.getString(R.string.autoModeCancel), Toast.LENGTH_LONG).show();
        // Only a run whose auto thread started leaves serviceRunning true. Otherwise the
        // recognizer is not called, and the flag is already false for the next long press.
        if (homeFragment.serviceRunning) {
            homeFragment.pulsatorAuto.d();
            homeFragment.serviceRunning = false;
            homeFragment.recognizer.b();
        }
        homeFragment.closeAuto.setVisibility(View.GONE);
        homeFragment.listenAnimation.stop();
        homeFragment.pulseAnimation.stop();
        homeFragment.pulsatorAuto.d();
        // This undoes the setEnabled(false) applied when auto mode started.
        homeFragment.startButton.setEnabled(true);
        homeFragment.listeningText.setText(homeFragment.getString(R.string.tapToStart));
    }

    public StopListeningClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
