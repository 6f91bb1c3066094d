/*
 * Scheduled step for an inner frame update. If the request is still current for its owner, it
 * checks that the owner's frame is the same object captured at scheduling time. It then either
 * rejects the update or schedules a retry task with the attempt count raised by one.
 */
package app.ui;

import java.lang.ref.Reference;

public final class FrameUpdateRunnable implements Runnable {
    public final WebsiteExecutionOwner owner;
    public final FrameRequest request;
    public final InnerFrame frame;
    public final int attempt;

    public FrameUpdateRunnable(FrameRequest frameRequest, WebsiteExecutionOwner websiteExecutionOwner, InnerFrame innerFrame, int attempt) {
        this.owner = websiteExecutionOwner;
        this.request = frameRequest;
        this.frame = innerFrame;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        WebsiteExecutionOwner websiteExecutionOwner = this.owner;
        FrameRequest frameRequest = this.request;
        // A request that is no longer current ends the run silently, with no rejection and no
        // retry.
        if (WebsiteExecutionOwner.isCurrent(frameRequest, websiteExecutionOwner)) {
            Reference reference = websiteExecutionOwner.frameRef;
            InterProcessSemaphoreImpl holder;
            InnerFrame currentFrame;
            // A missing or cleared reference yields no current frame, which fails the identity
            // test below whenever a frame was captured.
            if (reference != null && (holder = (InterProcessSemaphoreImpl) reference.get()) != null) {
                currentFrame = holder.innerFrame;
            } else {
                currentFrame = null;
            }
            InnerFrame expectedFrame = this.frame;
            // The frame was replaced since this update was scheduled.
            if (currentFrame != expectedFrame) {
                DebugLog.w("OffsiteConvertedLeadgen", "Inner Frame update rejected: reason=frame_changed");
                WebsiteExecutionOwner.rejectFrame(frameRequest, websiteExecutionOwner, "frame_changed", false);
                return;
            }
            // Attempt 0 schedules attempt 1; this code applies no upper bound to the count.
            int nextAttempt = this.attempt + 1;
            expectedFrame.schedule(new FrameRetryTask(frameRequest, websiteExecutionOwner, expectedFrame, nextAttempt));
        }
    }
}
