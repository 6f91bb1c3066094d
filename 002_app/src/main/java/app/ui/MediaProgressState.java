/*
 * Holds playback progress as Compose snapshot states, so readers recompose when values change:
 * five boolean flags, the current position in maxCount, the known total in totalCount, and the
 * position/total fraction. reset and updateProgress both write the position and then recompute the
 * fraction from getTotalCount, which treats any non-positive total as zero so the fraction falls
 * back to 0.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class MediaProgressState {
    public final MutableState active;
    public final MutableState paused;
    public final MutableState buffering;
    public final MutableState finished;
    public final MutableState hasError;
    public final MutableState progressFraction;
    public final MutableState maxCount;
    public final MutableState totalCount;

    public MediaProgressState() {
        this(0);
    }

    /**
     * initialCount seeds only the position. Every flag starts false, the fraction starts at 0.0
     * and the total at 0.
     */
    public MediaProgressState(int initialCount) {
        Boolean cleared = false;
        DefaultBooleanValue policy = DefaultBooleanValue.POLICY;
        active = new ParcelableSnapshotMutableState(policy, cleared);
        paused = new ParcelableSnapshotMutableState(policy, cleared);
        buffering = new ParcelableSnapshotMutableState(policy, cleared);
        finished = new ParcelableSnapshotMutableState(policy, cleared);
        hasError = new ParcelableSnapshotMutableState(policy, cleared);
        Float noProgress = 0.0F;
        progressFraction = new ParcelableSnapshotMutableState(policy, noProgress);
        Integer initial = initialCount;
        maxCount = new ParcelableSnapshotMutableState(policy, initial);
        Integer noTotal = 0;
        totalCount = new ParcelableSnapshotMutableState(policy, noTotal);
    }

    /**
     * Clamps non-positive totals to 0, so callers need only test total > 0 before dividing.
     */
    public final int getTotalCount() {
        MutableState state = totalCount;
        if (((Number) state.getValue()).intValue() > 0) {
            return ((Number) state.getValue()).intValue();
        }
        return 0;
    }

    /**
     * The total is cleared before the fraction is computed, so getTotalCount returns 0 here and
     * the fraction always ends up 0.0 whatever position is.
     */
    public final void reset(int position) {
        MutableState pausedState = paused;
        Boolean cleared = false;
        pausedState.setValue(cleared);
        buffering.setValue(cleared);
        active.setValue(cleared);
        hasError.setValue(cleared);
        finished.setValue(cleared);
        totalCount.setValue(0);
        maxCount.setValue(position);
        int total = getTotalCount();
        float fraction = total > 0 ? (float) position / total : 0.0F;
        progressFraction.setValue(fraction);
    }

    public final void updateProgress(int position, int duration) {
        // A duration of zero or less keeps the previous total. For example, updateProgress(1500,
        // 6000) gives 0.25, and a later updateProgress(3000, 0) still divides by 6000 and gives
        // 0.5.
        if (duration > 0) {
            totalCount.setValue(duration);
        }
        maxCount.setValue(position);
        int total = getTotalCount();
        float fraction = total > 0 ? (float) position / total : 0.0F;
        progressFraction.setValue(fraction);
    }

    public final boolean isActive() {
        return (Boolean) active.getValue();
    }
}
