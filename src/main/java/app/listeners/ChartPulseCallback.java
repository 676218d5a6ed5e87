/*
 * When its call method runs, schedules pulseViewChartLLC on the stored MainActivity with the
 * stored view, 1000 ms later.
 */
package app.listeners;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.pririvan.musicfinder.MainActivity;

import java.util.Objects;

public final class ChartPulseCallback implements YoYo.AnimatorCallback {
    public final MainActivity activity;
    public final View view;

    public ChartPulseCallback(MainActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void call(Animator animator) {
        MainActivity current = this.activity;
        View target = this.view;
        // Checking here makes a null activity fail at call time rather than a second later inside
        // the posted task; the no-argument Handler posts to the calling thread's Looper.
        Objects.requireNonNull(current);
        (new Handler()).postDelayed(() -> current.pulseViewChartLLC(target), 1000L);
    }
}
