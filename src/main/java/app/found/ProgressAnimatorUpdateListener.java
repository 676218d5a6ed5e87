/*
 * Copies each frame of an integer ValueAnimator into HomeFragment's progress bar;
 * ToggleListeningClickListener attaches it to a 0 to 100 animator.
 */
package app.found;

import android.animation.ValueAnimator;

import java.util.Objects;

public final class ProgressAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final HomeFragment fragment;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        HomeFragment homeFragment = this.fragment;
        Objects.requireNonNull(homeFragment);
        // The cast holds because the animator is built with ofInt; a float animator would throw
        // ClassCastException here.
        homeFragment.progressBar.setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }

    public ProgressAnimatorUpdateListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
