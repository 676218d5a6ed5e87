/*
 * Ad event callbacks for the chart screen, each overridden to do nothing; the constructor discards
 * the activity it receives.
 */
package app.listeners;

import com.pririvan.musicfinder.ChartActivity;

public class ChartAdListener extends e.h.b.c.a.c_2 {

    public ChartAdListener(ChartActivity activity) {

    }

    @Override
    public void a() {

    }

    @Override
    public void c(e.h.b.c.a.l_2 adError) {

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
