/*
 * Shared stateless callback whose initialization-status method only reads the found-song
 * activity's static counter and ignores its argument.
 */
package app.listeners;

import com.pririvan.musicfinder.FoundSongActivity;

public final class FoundSongDefaultListener implements e.h.b.c.a.w.c_2 {
    public static final FoundSongDefaultListener instance = new FoundSongDefaultListener();

    @Override
    public final void a(e.h.b.c.a.w.b_2 initializationStatus) {
        int i = FoundSongActivity.counter;
    }
}
