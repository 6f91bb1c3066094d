/*
 * Animates the host's transient bar, and does nothing when no bar is set. A bar that still has a
 * parent is detached through the helper first. Animation mode 1 runs two float animators, 0 to 1
 * and 0.8 to 1, together for 150 ms. Any other mode animates an int from the bar's height plus
 * bottom margin down to 0 over 250 ms. BarUpdateListener and AnimatorListenerHelper get the host
 * and a case number, which carry each frame and the end event back to the host.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class BottomBarAnimationStarter implements Runnable {
    public final InsetsHost host;

    public BottomBarAnimationStarter(InsetsHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        InsetsHost insetsHost = this.host;
        TransientBar bar = insetsHost.transientBar;
        if (bar != null) {
            // The bar is detached only when it has a parent, so the removal call never sees a
            // parentless view.
            if (bar.getParent() != null) {
                ViewVisibilityHelper.removeFromParent(bar, -1535163288);
            }
            // Only mode 1 takes the two-animator path; every other mode value falls to the height
            // path below.
            if (bar.animationMode == 1) {
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                ofFloat.setInterpolator(Interpolators.interpolatorIn);
                ofFloat.addUpdateListener(new BarUpdateListener(insetsHost, 19));
                ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.8f, 1.0f);
                ofFloat2.setInterpolator(Interpolators.interpolatorOut);
                ofFloat2.addUpdateListener(new BarUpdateListener(insetsHost, 20));
                AnimatorSet animatorSet = new AnimatorSet();
                // The set's 150 ms duration applies to both child animators, so they start and
                // finish together.
                animatorSet.playTogether(ofFloat, ofFloat2);
                animatorSet.setDuration(150L);
                AnimatorListenerHelper.addListener(animatorSet, insetsHost, 16);
                animatorSet.start();
            } else {
                View view = insetsHost.transientBar;
                // The start value is the height plus the bottom margin when the params carry
                // margins. For example, height 120 with bottomMargin 16 animates from 136 to 0. An
                // unlaid-out view reports height 0.
                int height = view.getHeight();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    height += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                }
                ViewVisibilityHelper.setLayoutHeight(insetsHost.transientBar, height, -341163737);
                ValueAnimator valueAnimator = new ValueAnimator();
                valueAnimator.setIntValues(height, 0);
                valueAnimator.setInterpolator(Interpolators.interpolatorSlide);
                valueAnimator.setDuration(250L);
                // The listener is attached before start(), so the host receives the lifecycle
                // callbacks for this run.
                AnimatorListenerHelper.addListener(valueAnimator, insetsHost, 18);
                valueAnimator.addUpdateListener(new BarUpdateListener(insetsHost, 21));
                valueAnimator.start();
            }
        }
    }
}
