/*
 * One shared instance of a callback whose single method accepts its argument and returns without
 * using it.
 */
package app.listeners.activity;

import com.pririvan.musicfinder.activity.ActivityTrendingSearch;

public final class TrendingSearchAdListener implements e.h.b.c.a.w.c_2 {
    public static final TrendingSearchAdListener instance = new TrendingSearchAdListener();

    @Override
    public final void a(e.h.b.c.a.w.b_2 it) {
        int defaultIndex = ActivityTrendingSearch.DEFAULT_INDEX;
    }
}
