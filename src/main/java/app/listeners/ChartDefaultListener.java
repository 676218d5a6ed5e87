/*
 * Shared stateless callback whose initialization-status method only reads a constant from the
 * chart activity and ignores its argument.
 */
package app.listeners;

import com.pririvan.musicfinder.ChartActivity;

public final class ChartDefaultListener implements e.h.b.c.a.w.c_2 {
    public static final ChartDefaultListener instance = new ChartDefaultListener();

    @Override
    public final void a(e.h.b.c.a.w.b_2 initializationStatus) {
        int i = ChartActivity.ZERO;
    }
}
