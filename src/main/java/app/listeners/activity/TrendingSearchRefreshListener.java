/*
 * On a swipe-to-refresh, hides noDataLayout and all three result cards, shows loaderImage, starts
 * the track, artist and album loads, then empties the three lists.
 */
package app.listeners.activity;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pririvan.musicfinder.activity.ActivityTrendingSearch;

public final class TrendingSearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ActivityTrendingSearch activity;

    public TrendingSearchRefreshListener(ActivityTrendingSearch activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        this.activity.noDataLayout.setVisibility(View.GONE);
        this.activity.loaderImage.setVisibility(View.VISIBLE);
        this.activity.albumCard.setVisibility(View.GONE);
        this.activity.artistCard.setVisibility(View.GONE);
        this.activity.trackCard.setVisibility(View.GONE);
        this.activity.loadTracks();
        this.activity.loadArtists();
        this.activity.loadAlbums();
        // These clears run after the three load calls have returned, so only items that those
        // loads add afterwards remain in the lists.
        this.activity.artists.clear();
        this.activity.tracks.clear();
        this.activity.albums.clear();
    }
}
