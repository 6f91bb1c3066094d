/*
 * Holds back the splash exit until the first pre-draw pass and until at least 300 ms have passed
 * since the animator's start time. It then starts the exit animation at once, or posts a delayed
 * start through the animator's handler.
 */
package app.ui;

import android.os.SystemClock;
import android.view.ViewTreeObserver;

public final class PreDrawDelayer implements ViewTreeObserver.OnPreDrawListener {
    public final SplashExitAnimator owner;

    public PreDrawDelayer(SplashExitAnimator animator) {
        this.owner = animator;
    }

    @Override
    public final boolean onPreDraw() {
        SplashExitAnimator animator = this.owner;
        SplashExitAnimator.removePreDrawListener(animator);
        long startTimeMillis = animator.startTimeMillis;
        // Keep the splash on screen for at least 300 ms after the start time.
        long delay = 300L - (SystemClock.uptimeMillis() - startTimeMillis);
        boolean overdue = delay < 0L;
        // For example, a start at 1000 ms and a pre-draw at 1120 ms give a delay of 180, so the
        // start is posted 180 ms later. A pre-draw at 1400 ms gives -100, so it starts now.
        if (overdue || delay == 0L) {
            animator.start();
        } else {
            animator.state = StateConstants.DELAYED;
            DelayedStartRunnable delayed = new DelayedStartRunnable(animator);
            animator.pendingRunnable = delayed;
            animator.handler.postDelayed(delayed, delay);
        }

        // Returning true lets the current frame draw.
        return true;
    }
}
