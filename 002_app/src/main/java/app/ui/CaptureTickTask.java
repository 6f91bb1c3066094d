/*
 * runnable that advances the alignment tracker by one step through the static tick each time it
 * runs
 */
package app.ui;

public final class CaptureTickTask implements Runnable {
    public final AlignmentTracker tracker;

    public CaptureTickTask(AlignmentTracker alignmentTracker) {
        this.tracker = alignmentTracker;
    }

    @Override
    public final void run() {
        AlignmentTracker.tick(this.tracker);
    }
}
