/*
 * Wraps another EventSink6. While suppressEvents is set, it drops CarouselItem2 events and
 * forwards all other events to the delegate.
 */
package app.ui;

import kotlin.Unit;

public final class FilteringCollector implements EventSink6 {

    public EventFlow flowState;
    public boolean suppressEvents;

    public EventSink6 delegate;

    @Override
    public EventFlow getFlow() {
        return this.flowState;
    }

    @Override
    public Object emit(InteractionEvent event, SuspendContinuation continuation)
    {
        // A dropped event, or a delegate emit that completes, yields Unit; only the suspension
        // marker is passed through, so the caller suspends.
        if (!this.suppressEvents || !(event instanceof CarouselItem2))
        {
            Object result = this.delegate.emit(event, continuation);
            if (result == SuspendSignal.COROUTINE_SUSPENDED)
            {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean tryEmit(InteractionEvent event) {
        // Suppressed events report success without reaching the delegate.
        return (this.suppressEvents && event instanceof CarouselItem2) || this.delegate.tryEmit(event);
    }
}
