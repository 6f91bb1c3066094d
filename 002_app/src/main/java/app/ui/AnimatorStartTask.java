/*
 * Starts the holder's animator only when one exists, it is not running, and the view's
 * translationY matches targetY. It resets the holder's state to Constants2.ZERO before starting.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;

/** Starts the holder's animator when it is idle and the view sits at the target translation. */
public final class AnimatorStartTask implements Runnable {

  public final AnimatorHolder holder;

  public AnimatorStartTask(AnimatorHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void run() {
    AnimatorHolder holder = this.holder;
    Animator animator = holder.animator;
    
    if (animator != null && !animator.isRunning()) {
      // When view is null, currentY stays null and is compared as null by floatEquals.
      Float currentY = null;
      View view = holder.view;
      if (view != null) {
        currentY = view.getTranslationY();
      }
      
      if (ObjectChecks.floatEquals(currentY, holder.targetY)) {
        holder.state = Constants2.ZERO;
        Animator toStart = holder.animator;
        if (toStart != null) {
          toStart.start();
        }
      }
    }
  }
}
