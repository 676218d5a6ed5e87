package app.listeners;

import com.pririvan.musicfinder.MainActivity;

import nl.joery.animatedbottombar.AnimatedBottomBar;

/**
 * Keeps the MainActivity it was constructed with and shows the fragment of the tab that is tapped:
 * the Listen tab (index 1) shows mainFragment, the other tab secondaryFragment.
 */
public final class BottomBarTabListener implements AnimatedBottomBar.OnTabInterceptListener {
    public final MainActivity activity;

    public BottomBarTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTabIntercepted(int lastIndex, AnimatedBottomBar.Tab lastTab, int newIndex, AnimatedBottomBar.Tab newTab) {
        activity.showFragment(newIndex == 1 ? activity.mainFragment : activity.secondaryFragment);
        return true;
    }
}
