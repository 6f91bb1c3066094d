/*
 * Repeats an animator a set number of times, or forever, by restarting it from its own end
 * callback, and reports the first start, a cancel and the final end to the owning wrapper as
 * posted AnimatorCallback objects. The wrapper's repeatIndex and cancelled fields are shared
 * state. repeatIndex counts finished runs and goes back to 0 on cancel or final end. cancelled
 * blocks the next restart.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorRepeatListener extends AnimatorListenerAdapter {
    public final AnimatorSetWrapper owner;
    public final int repeatCount;
    public final long startDelay;

    public AnimatorRepeatListener(AnimatorSetWrapper animatorSetWrapper, int i) {
        this.owner = animatorSetWrapper;
        this.repeatCount = i;
        // The delay is read once, at construction, so a run at index 0 that finds a nonzero delay
        // on the animator can have this first value put back.
        this.startDelay = animatorSetWrapper.animator.getStartDelay();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        AnimatorSetWrapper animatorSetWrapper = this.owner;
        if (animatorSetWrapper.repeatIndex == 0 && animator.getStartDelay() != 0) {
            animator.setStartDelay(this.startDelay);
        }
        // Cancel clears the run count and sets cancelled, so the end callback that follows
        // finishes instead of restarting.
        animatorSetWrapper.repeatIndex = 0;
        animatorSetWrapper.cancelled = true;
        AnimatorSetWrapper.post(animatorSetWrapper, new AnimatorCallback(animatorSetWrapper, 10));
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        AnimatorSetWrapper animatorSetWrapper = this.owner;
        if (animatorSetWrapper.repeatIndex == 0 && animator.getStartDelay() != 0) {
            animator.setStartDelay(this.startDelay);
        }
        int i = animatorSetWrapper.repeatIndex + 1;
        animatorSetWrapper.repeatIndex = i;
        if (!animatorSetWrapper.cancelled) {
            int i2 = this.repeatCount;
            // A repeatCount of -1 means no limit. With 3, the ends of runs 1 and 2 (i = 1, 2)
            // restart, and the third end (i = 3) falls through, giving three runs in all.
            if (i2 == -1 || i < i2) {
                animator.start();
                return;
            }
        }
        animatorSetWrapper.repeatIndex = 0;
        animatorSetWrapper.cancelled = false;
        AnimatorSetWrapper.post(animatorSetWrapper, new AnimatorCallback(animatorSetWrapper, 11));
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        AnimatorSetWrapper animatorSetWrapper = this.owner;
        // Each restart also fires onAnimationStart, so only the first run (index 0) posts the
        // start callback.
        if (animatorSetWrapper.repeatIndex == 0) {
            AnimatorSetWrapper.post(animatorSetWrapper, new AnimatorCallback(animatorSetWrapper, 12));
        }
    }
}
