/*
 * On click, sends the stored ActivityTrendingSearch through its own onBackPressed handling, the
 * same path as the system Back key.
 */
package app.listeners.activity;

import android.view.View;

import com.pririvan.musicfinder.activity.ActivityTrendingSearch;

public final class TrendingSearchBackListener implements View.OnClickListener {
    public final ActivityTrendingSearch activity;

    public TrendingSearchBackListener(ActivityTrendingSearch activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
