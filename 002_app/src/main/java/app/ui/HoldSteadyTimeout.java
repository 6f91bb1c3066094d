/*
 * timeout check that moves an alignment tracker from HOLD_STEADY to FINISHED once at least 3000 ms
 * have passed since alignedAt
 */
package app.ui;

public final class HoldSteadyTimeout implements Runnable {
    public final AlignmentTracker tracker;

    public HoldSteadyTimeout(AlignmentTracker alignmentState) {
        this.tracker = alignmentState;
    }

    @Override
    public final void run() {
        // a state change or an alignedAt of 0 or less before this runs leaves the tracker as is
        if (this.tracker.state == AlignmentState.HOLD_STEADY && this.tracker.alignedAt > 0 && ClassUtils.elapsedMillis(this.tracker.alignedAt) >= 3000) {
            AlignmentTracker.setState(AlignmentState.FINISHED, this.tracker);
        }
    }
}
