/*
 * Waits one second after the animation callback fires, then calls
 * FoundHomeFragment.animatePlayButton on the stored view.
 */
package app.ui.tracks;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

import java.util.Objects;

public final class DelayedRevealCallback implements YoYo.AnimatorCallback {
   public final FoundHomeFragment owner;
   public final View view;

   public DelayedRevealCallback(FoundHomeFragment owner, View view) {
      this.owner = owner;
      this.view = view;
   }

   @Override
   public final void call(Animator animator) {
      FoundHomeFragment owner = this.owner;
      View view = this.view;
      Objects.requireNonNull(owner);

      (new Handler()).postDelayed(() -> {
         owner.animatePlayButton(view);
      }, 1000L);
   }
}
