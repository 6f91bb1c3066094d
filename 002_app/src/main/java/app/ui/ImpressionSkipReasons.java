/*
 * Finds why an impression is skipped by testing visibility checks in a fixed order and returning
 * the first reason that matches, or null when none applies.
 */
package app.ui;

public abstract class ImpressionSkipReasons {

    public static final String getSkipReason(TrackedState visibilityState, Long durationMs, long minDurationMs, boolean reverseConditions) {
        // With reverseConditions true, each of the three middle checks also needs its second flag;
        // with every flag check passing, durationMs 500 against minDurationMs 1000 gives
        // insufficient_dwell.
        return !visibilityState.hasEnded ? "not_offsite" : (visibilityState.hasTagged && (!reverseConditions || visibilityState.hasTaggedFlag)) ? "submit_attempted" : (!visibilityState.hasEvent && (!reverseConditions || !visibilityState.isPaused)) ? "not_edited" : (!visibilityState.isActive && (!reverseConditions || !visibilityState.wasPaused)) ? "form_gone" : visibilityState.hasFlag ? "already_shown" : (durationMs == null || durationMs < 0L || minDurationMs < 0L || durationMs < minDurationMs) ? "insufficient_dwell" : null;
    }
}
