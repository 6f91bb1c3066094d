/*
 * Holds mutable tracking state for one current target at a time. switchTarget snapshots isActive,
 * wasPaused, activeTags and activeKeys into savedStates under the old target. It then restores the
 * new target's snapshot, or resets those values to false and empty when there is none.
 * recordTagged and recordEvent set flags that stay true once set, and hasPendingEvent turns true
 * when an event arrives after a tag has been recorded. No shown method changes the remaining
 * fields.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.Set;
import java.util.WeakHashMap;

import redex.$StoreFenceHelper;

public final class TrackedState {
    public Long duration;
    public Long endTime;
    public Long lastEventTime;
    public Long startTime;
    public Object currentTarget;
    public boolean hasPendingEvent;
    public boolean isActive;
    public boolean hasFlag;
    public boolean isLooping;
    public boolean wasPaused;
    public boolean isPaused;
    public boolean isMuted;
    public boolean isReady;
    public boolean isFailed;
    public boolean hasStarted;
    public boolean hasTaggedFlag;
    public boolean hasTagged;
    public boolean hasEvent;
    public boolean hasEnded;
    public boolean isDirty;
    public boolean wasActive;
    public final Set activeTags = ObjectHelpers.newLinkedHashSet();
    public final Set activeKeys = ObjectHelpers.newLinkedHashSet();
    public final Set eventNames = ObjectHelpers.newLinkedHashSet();
    public final Set taggedNames = ObjectHelpers.newLinkedHashSet();
    /**
     * Keys are held weakly, so a target that is no longer referenced elsewhere may lose its entry
     * and come back with cleared state.
     */
    public final WeakHashMap savedStates = new WeakHashMap<>();
    public final WeakHashMap observers = new WeakHashMap<>();

    @NeverInline
    public final void recordTagged(String str, boolean z) {
        this.hasTagged = true;
        // Once any call passes true, hasTaggedFlag stays true.
        this.hasTaggedFlag = this.hasTaggedFlag || z;
        this.taggedNames.add(str);
    }

    public final void switchTarget(Object obj) {
        Object obj2 = this.currentTarget;
        // Switching to the same instance does nothing. Leaving a null target saves nothing, and
        // switching to null restores nothing, because no snapshot is ever stored under null.
        if (obj2 != obj) {
            // Save the state of the previous target before switching
            if (obj2 != null) {
                AbstractMap map = this.savedStates;
                boolean z = this.isActive;
                boolean z2 = this.wasPaused;
                // Copies are taken so that clearing the live sets below does not empty the saved
                // snapshot.
                Set copy = ListUtils4.copyOf(this.activeTags);
                Set copy2 = ListUtils4.copyOf(this.activeKeys);
                Preconditions.checkNotNullResult(copy);
                Preconditions.checkNotNullPending(copy2);

                SelectionState3 selectionState = new SelectionState3();
                selectionState.isEnabled = z;
                selectionState.isExpanded = z2;
                selectionState.selectedIds = copy;
                selectionState.pendingIds = copy2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                map.put(obj2, selectionState);
            }
            this.currentTarget = obj;
            SelectionState3 state = (SelectionState3) this.savedStates.get(obj);
            // A target with no snapshot starts with both flags false and both sets empty.
            this.isActive = state != null ? state.isEnabled : false;
            this.wasPaused = state != null ? state.isExpanded : false;
            this.activeTags.clear();
            this.activeKeys.clear();
            if (state != null) {
                this.activeTags.addAll(state.selectedIds);
                this.activeKeys.addAll(state.pendingIds);
            }
        }
    }

    public final void recordEvent(String str, long j) {
        this.hasEvent = true;
        this.isActive = true;
        this.eventNames.add(str);
        this.lastEventTime = j;
        // This turns true only if a tag was recorded before this event; a tag recorded later has
        // no effect until the next recordEvent.
        this.hasPendingEvent = this.hasPendingEvent || this.hasTagged;
    }
}
