/*
 * On a click, starts the all-tracks screen from the chart activity with a fade transition; the
 * chart activity is not finished, so it stays on the back stack.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pririvan.musicfinder.ChartActivity;
import com.pririvan.musicfinder.activity.ActivityAllTracks;

import maes.tech.intentanim.CustomIntent;

public final class ChartToAllTracksClickListener implements View.OnClickListener {
    public final ChartActivity activity;

    public ChartToAllTracksClickListener(ChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity a = this.activity;
        Intent intent = new Intent(a, ActivityAllTracks.class);
        a.startActivity(intent);
        // Must come after startActivity so that it animates the transition just started.
        CustomIntent.customType(a, "fadein-to-fadeout");
    }
}
