/*
 * On a swipe-to-refresh, resets the chart screen to its loading state and restarts every load. It
 * hides the map, the location background and the four result cards, shows the animated searching
 * view and the loader, and clears the map caption. It then starts the five loads and empties the
 * four shared lists.
 */
package app.listeners;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pririvan.musicfinder.ChartActivity;
import com.pririvan.musicfinder.R;

public final class ChartRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChartActivity activity;

    public ChartRefreshListener(ChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.worldMap.setVisibility(View.GONE);
        activity.locationBg.setVisibility(View.GONE);
        activity.searchingLocation.setVisibility(View.VISIBLE);
        e.d.a.c_2.g(activity)
                .m(R.raw.searchinglocation)
                .e(e.d.a.n.u.k_2.c)
                .B_2(e.d.a.r.f_2.A())
                .G(activity.searchingLocation);
        activity.mapTopText.setText("");
        activity.loaderImage.setVisibility(View.VISIBLE);
        activity.trackCard.setVisibility(View.GONE);
        activity.albumCard.setVisibility(View.GONE);
        activity.artistCard.setVisibility(View.GONE);
        activity.playlistCard.setVisibility(View.GONE);
        activity.loadLocation();
        activity.loadTracks();
        activity.loadAlbums();
        activity.loadArtists();
        activity.loadPlaylists();
        // The lists are cleared after the loads are started, so any entry a load adds
        // synchronously before this point is lost.
        activity.downloadInfos.clear();
        activity.songInfos.clear();
        activity.searchResults.clear();
        activity.playlists.clear();
    }
}
