/*
 * Receives ad view events for ActivityAllArtists. The constructor drops the activity argument and
 * every override is empty, so the listener keeps no state.
 */
package app.listeners.activity;

import com.pririvan.musicfinder.activity.ActivityAllArtists;

/**
 * Every override has an empty body, so these ad events change no screen state.
 */
public class AllArtistsAdViewListener extends e.h.b.c.a.c_2 {

    public AllArtistsAdViewListener(ActivityAllArtists activity) {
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
