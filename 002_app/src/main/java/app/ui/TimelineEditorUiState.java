/*
 * Holds the current and previous timeline states plus an active flag, compared by value over all
 * three fields. The no-arg constructor starts inactive with two separate UnselectedTransitionState
 * objects. create instead goes through the empty int constructor and assigns the given values
 * directly.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class TimelineEditorUiState {
    public TimelineState currTimelineState;
    public TimelineState prevTimelineState;
    public boolean isActive;

    /**
     * Two separate objects, not one shared, so after default construction the current and previous
     * states are never the same reference.
     */
    public TimelineEditorUiState() {
        UnselectedTransitionState unselectedTransitionState = new UnselectedTransitionState(0);
        UnselectedTransitionState unselectedTransitionState2 = new UnselectedTransitionState(0);
        this.currTimelineState = unselectedTransitionState;
        this.prevTimelineState = unselectedTransitionState2;
        this.isActive = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Passes each state to a Preconditions check, using a different method for each, before
     * building. The int constructor skips creating default states that would be overwritten
     * anyway.
     */
    public static final TimelineEditorUiState create(TimelineState currTimelineState, TimelineState prevTimelineState, boolean isActive) {
        Preconditions.requireNonNull(currTimelineState);
        Preconditions.requireNonNullValue(prevTimelineState);
        TimelineEditorUiState timelineEditorUiState = new TimelineEditorUiState(0);
        timelineEditorUiState.currTimelineState = currTimelineState;
        timelineEditorUiState.prevTimelineState = prevTimelineState;
        timelineEditorUiState.isActive = isActive;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return timelineEditorUiState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TimelineEditorUiState) {
                TimelineEditorUiState timelineEditorUiState = (TimelineEditorUiState) obj;
                if (Preconditions.areEqual(this.currTimelineState, timelineEditorUiState.currTimelineState) && Preconditions.areEqual(this.prevTimelineState, timelineEditorUiState.prevTimelineState) && this.isActive == timelineEditorUiState.isActive) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Mixes currTimelineState, then prevTimelineState, then isActive through the ComposerUtils
     * helpers, covering the same three fields that equals compares.
     */
    @Override
    public final int hashCode() {
        return ComposerUtils.hashOfBoolean(this.isActive, ComposerUtils.hashOfWith(this.prevTimelineState, ComposerUtils.hashOf(this.currTimelineState)));
    }

    @Override
    public final String toString() {
        TimelineState currTimelineState = this.currTimelineState;
        TimelineState prevTimelineState = this.prevTimelineState;
        boolean isActive = this.isActive;
        StringBuilder sb = ComposerUtils.newBuilder(currTimelineState, "ClipsTimelineEditorUiState(currTimelineState=")
                .append(", prevTimelineState=").append(prevTimelineState);
        // The label before isActive comes from ArgKeyTable.lookupString(97) rather than a literal.
        return AnalyticsUtils.appendBoolArg(ArgKeyTable.lookupString(97), sb, isActive);
    }

    public TimelineEditorUiState(int i) {
    }
}
