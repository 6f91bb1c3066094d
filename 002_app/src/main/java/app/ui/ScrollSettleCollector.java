/*
 * Decides whether a scroll gesture ended in a state that should fire a settled callback. A
 * Suspended event resets the shared ResettableFlag, arms it only if auto-scroll is enabled, and
 * remembers the event. A matching DelegatingWrapper2 later fires onSettled only if the flag is
 * still armed, auto-scroll still holds, listState.Avx() is false and the tracker's animated value
 * has reached the threshold. A non-matching end event or a ScrollStopped event only resets the
 * tracker.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;

public final class ScrollSettleCollector implements Emitter {
    public final ResettableFlag scrollTracker;
    public final ValueHolder30 pendingCheck;
    public final LazyListState listState;
    public final float threshold;
    public final StateHolder31 isAutoScrollEnabled;
    public final StateHolder31 onSettled;

    public ScrollSettleCollector(LazyListState listState, StateHolder31 isAutoScrollEnabled, StateHolder31 onSettled, ResettableFlag scrollTracker, ValueHolder30 pendingCheck, float threshold) {
        this.scrollTracker = scrollTracker;
        this.pendingCheck = pendingCheck;
        this.listState = listState;
        this.threshold = threshold;
        this.isAutoScrollEnabled = isAutoScrollEnabled;
        this.onSettled = onSettled;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ScrollEvent event = (ScrollEvent) value;
        if (event instanceof Suspended) {
            ResettableFlag tracker = this.scrollTracker;
            boolean autoScroll = HashUtils3.isFlagSet(this.isAutoScrollEnabled);
            tracker.reset();
            tracker.isRunning = autoScroll;
            this.pendingCheck.value = event;
        } else if (event instanceof DelegatingWrapper2) {
            Suspended check = ((DelegatingWrapper2) event).source;
            ValueHolder30 holder = this.pendingCheck;
            // Only the end event whose source equals the pending start counts. A stray end resets
            // the tracker but leaves the pending start in place.
            if (check.equals(holder.value)) {
                holder.value = null;
                ResettableFlag tracker = this.scrollTracker;
                boolean autoScroll = HashUtils3.isFlagSet(this.isAutoScrollEnabled) &&
                        !this.listState.Avx();
                float thresholdValue = this.threshold;
                boolean settled = tracker.isRunning && autoScroll &&
                        tracker.animatable.currentValue() >= thresholdValue;
                // The tracker is reset and the pending start cleared before the callback fires, so
                // each start can fire onSettled at most once.
                tracker.reset();
                if (settled) {
                    ComposerHelpers.fireSettled(this.onSettled);
                }
            } else {
                this.scrollTracker.reset();
            }
        } else if (event instanceof ScrollStopped) {
            this.scrollTracker.reset();
            this.pendingCheck.value = null;
        }
        return Unit.INSTANCE;
    }
}
