/*
 * One shared instance of a callback whose single method accepts its argument and returns without
 * using it at all.
 */
package app.listeners.activity;

import com.pririvan.musicfinder.activity.ActivityTrendingAlbumDetails;

public final class TrendingAlbumDetailsAdListener implements e.h.b.c.a.w.c_2 {
    public static final TrendingAlbumDetailsAdListener instance = new TrendingAlbumDetailsAdListener();

    @Override
    public final void a(e.h.b.c.a.w.b_2 it) {
        int defaultIndex = ActivityTrendingAlbumDetails.DEFAULT_VALUE;
    }
}
