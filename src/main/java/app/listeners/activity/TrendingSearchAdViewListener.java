/*
 * Subclass whose constructor ignores the activity passed in and whose five overridden methods,
 * including c with its error argument, each have an empty body.
 */
package app.listeners.activity;

import com.pririvan.musicfinder.activity.ActivityTrendingSearch;

public class TrendingSearchAdViewListener extends e.h.b.c.a.c_2 {
    public TrendingSearchAdViewListener(ActivityTrendingSearch activity) {
    }

    @Override
    public void a() {
    }

    @Override
    public void c(e.h.b.c.a.l_2 error) {
    }

    @Override
    public void f() {
    }

    @Override
    public void g() {
    }

    @Override
    public void l() {
    }
}
