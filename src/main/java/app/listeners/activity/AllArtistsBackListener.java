/*
 * On click, sends the stored ActivityAllArtists through its own onBackPressed handling, the same
 * path that the system Back key takes.
 */
package app.listeners.activity;

import android.view.View;

import com.pririvan.musicfinder.activity.ActivityAllArtists;

public final class AllArtistsBackListener implements View.OnClickListener {
    public final ActivityAllArtists activity;

    public AllArtistsBackListener(ActivityAllArtists activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
