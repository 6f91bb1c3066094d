/*
 * Restarts a fling animation from its current position when run, using only the sign of the given
 * velocity.
 */
package app.ui;

public final class VelocityAnimationStarter implements Runnable {
    public final DeferredAction16 scroller;
    public final float velocity;

    public VelocityAnimationStarter(DeferredAction16 deferredAction16, float f) {
        this.scroller = deferredAction16;
        this.velocity = f;
    }

    @Override
    public final void run() {
        int i;
        FlingAnimator animator = this.scroller.animator;
        float f = this.velocity;
        long nanoTime = System.nanoTime();
        // The position is sampled at the same nanoTime that is later stored as startTimeNanos, so
        // the new run begins where the old one stood.
        animator.startPosition = FlingAnimator.positionAt(animator, nanoTime);
        if (f < 0.0f) {
            i = -1;
        } else {
            i = 1;
        }
        // The magnitude is fixed: a velocity of -3.5 gives -16, while 0 or 2.0 gives 16.
        animator.velocity = ((float) i) * 16.0f;
        animator.startTimeNanos = nanoTime;
        animator.finished = false;
        FlingAnimator.start(animator);
        animator.pendingCallback = null;
    }
}
