/*
 * On click, sends the stored ActivityAllAlbums through its own onBackPressed handling, the same
 * path as the system Back key.
 */
package app.listeners.activity;

import android.view.View;

import com.pririvan.musicfinder.activity.ActivityAllAlbums;

public final class AllAlbumsBackListener implements View.OnClickListener {
    public final ActivityAllAlbums activity;

    public AllAlbumsBackListener(ActivityAllAlbums activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
