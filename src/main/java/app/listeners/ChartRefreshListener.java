package app.listeners;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pririvan.musicfinder.ChartActivity;
import com.pririvan.musicfinder.R;

public final class ChartRefreshListener implements SwipeRefreshLayout.h_2 {
    public final ChartActivity activity;

    public ChartRefreshListener(ChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // Puts the screen back in its loading state. Status and message are hidden, the loading
        // image is shown, the location text is emptied and every section is hidden.
        activity.statusView.setVisibility(View.GONE);
        activity.messageView.setVisibility(View.GONE);
        activity.loadingImage.setVisibility(View.VISIBLE);
        e.d.a.c_2.g(activity)
                .m(R.raw.searchinglocation)
                .e(e.d.a.n.u.k_2.c)
                .B_2(e.d.a.r.f_2.A())
                .G(activity.loadingImage);
        activity.locationText.setText("");
        activity.progressLayout.setVisibility(View.VISIBLE);
        activity.tracksLayout.setVisibility(View.GONE);
        activity.albumsLayout.setVisibility(View.GONE);
        activity.artistsLayout.setVisibility(View.GONE);
        activity.trendingLayout.setVisibility(View.GONE);
        // All five load calls are issued before the four lists are cleared.
        activity.loadLocation();
        activity.loadTracks();
        activity.loadAlbums();
        activity.loadArtists();
        activity.loadTrending();
        activity.trackList.clear();
        activity.albumList.clear();
        activity.artistList.clear();
        activity.trendingList.clear();
    }
}
