/*
 * Receives ad view events for ActivityTrendingArtistDetails. The constructor drops the activity
 * argument and every override is empty, so the listener keeps no state.
 */
package app.listeners.activity;

import com.pririvan.musicfinder.activity.ActivityTrendingArtistDetails;

/**
 * Every override has an empty body, so these ad events change no screen state.
 */
public class ArtistDetailsAdViewListener extends e.h.b.c.a.c_2 {

    public ArtistDetailsAdViewListener(ActivityTrendingArtistDetails activity) {
    }

    @Override
    public void c(e.h.b.c.a.l_2 adError) {
    }

    @Override
    public void f() {
    }

    @Override
    public void l() {
    }

    @Override
    public void g() {
    }

    @Override
    public void a() {
    }
}
