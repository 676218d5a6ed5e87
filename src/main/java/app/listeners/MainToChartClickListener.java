/*
 * On click, starts ChartActivity from the stored MainActivity, sets the fadein-to-fadeout
 * transition type, and finishes MainActivity, so Back from the chart does not return to this
 * instance.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pririvan.musicfinder.ChartActivity;
import com.pririvan.musicfinder.MainActivity;

import maes.tech.intentanim.CustomIntent;

import java.util.Objects;

public final class MainToChartClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainToChartClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.mainActivity;
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, ChartActivity.class));
        CustomIntent.customType(activity, "fadein-to-fadeout");
        activity.finish();
    }
}
