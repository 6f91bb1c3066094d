/*
 * timeout check that moves an alignment tracker from ALIGNED to HOLD_STEADY once at least 500 ms
 * have passed since alignedAt
 */
package app.ui;

public final class AlignedStateTimeout implements Runnable {
    public final AlignmentTracker tracker;

    public AlignedStateTimeout(AlignmentTracker alignmentState) {
        this.tracker = alignmentState;
    }

    @Override
    public final void run() {
        // all three conditions are read again when run, so a state other than ALIGNED or an
        // alignedAt of 0 or less leaves the tracker untouched
        if (this.tracker.state == AlignmentState.ALIGNED && this.tracker.alignedAt > 0 && ClassUtils.elapsedMillis(this.tracker.alignedAt) >= 500) {
            AlignmentTracker.setState(AlignmentState.HOLD_STEADY, this.tracker);
        }
    }
}
