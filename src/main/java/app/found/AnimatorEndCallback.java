/*
 * A YoYo animation-end callback that, when called, waits one second and then asks
 * FoundHomeFragment to run animateBounce on the view it was built with.
 */
package app.found;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

import java.util.Objects;

public final class AnimatorEndCallback implements YoYo.AnimatorCallback {
    public final FoundHomeFragment fragment;
    public final View view;

    @Override // com.daimajia.androidanimations.library.YoYo.AnimatorCallback
    public final void call(Animator animator) {
        FoundHomeFragment foundHomeFragment = this.fragment;
        View view = this.view;
        Objects.requireNonNull(foundHomeFragment);
        // new Handler() binds to the calling thread's Looper, so animateBounce runs on that same
        // thread 1000 ms after the animation ends.
        new Handler().postDelayed(() -> foundHomeFragment.animateBounce(view), 1000);
    }

    public AnimatorEndCallback(FoundHomeFragment foundHomeFragment, View view) {
        this.fragment = foundHomeFragment;
        this.view = view;
    }
}
