/*
 * On click, runs the activity's back handling and then sets the fadein-to-fadeout transition type,
 * so the transition call follows whatever exit onBackPressed begins.
 */
package app.listeners.activity;

import android.view.View;

import com.pririvan.musicfinder.activity.ActivityTrendingTracksDetails;

import maes.tech.intentanim.CustomIntent;

public final class TrackDetailsBackListener implements View.OnClickListener {
    public final ActivityTrendingTracksDetails activity;

    public TrackDetailsBackListener(ActivityTrendingTracksDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
        CustomIntent.customType(this.activity, "fadein-to-fadeout");
    }
}
