/*
 * One shared instance of a callback whose single method accepts its argument and returns without
 * using it.
 */
package app.listeners.activity;

import com.pririvan.musicfinder.activity.ActivityTrendingArtistDetails;

public final class ArtistDetailsAdListener implements e.h.b.c.a.w.c_2 {
    public static final ArtistDetailsAdListener instance = new ArtistDetailsAdListener();

    @Override
    public final void a(e.h.b.c.a.w.b_2 it) {
        int defaultIndex = ActivityTrendingArtistDetails.DEFAULT_VALUE;
    }
}
