package app.listeners;

import com.pririvan.musicfinder.MainActivity;

import nl.joery.animatedbottombar.AnimatedBottomBar;

/**
 * Keeps the MainActivity it was constructed with.
 */
public final class BottomBarTabListener implements AnimatedBottomBar.f_2 {
    public final MainActivity activity;

    public BottomBarTabListener(MainActivity activity) {
        this.activity = activity;
    }
}
