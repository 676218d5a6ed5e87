/*
 * Exposes one shared instance of a callback whose single method accepts the status argument and
 * then returns without acting on it.
 */
package app.listeners;

import com.pririvan.musicfinder.MainActivity;

import nl.joery.animatedbottombar.AnimatedBottomBar;

public final class BottomBarNoOpListener implements e.h.b.c.a.w.c_2 {
    public static final BottomBarNoOpListener instance = new BottomBarNoOpListener();

    @Override
    public final void a(e.h.b.c.a.w.b_2 status) {
        AnimatedBottomBar bottomBar = MainActivity.bottomBar;
    }
}
