/*
 * On click, sends the stored ActivityAllTracks through its own onBackPressed handling, the same
 * path as the system Back key.
 */
package app.listeners.activity;

import android.view.View;

import com.pririvan.musicfinder.activity.ActivityAllTracks;

public final class AllTracksBackListener implements View.OnClickListener {
    public final ActivityAllTracks activity;

    public AllTracksBackListener(ActivityAllTracks activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
