/*
 * Adapts an EventHandler into a bus subscriber that forwards each event to handler.onEvent inside
 * two nested trace spans. Equality and hashing go through a function reference to that method, so
 * two adapters wrapping the same handler compare equal.
 */
package app.ui;

public final class NewMediaEventListener implements Collector, BusSubscriber {
    public final EventHandler handler;

    public NewMediaEventListener(EventHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean equals(Object object) {
        // Any object that is both a BusSubscriber and a Collector is compared by its delegate;
        // every other object is unequal.
        if (object instanceof BusSubscriber && object instanceof Collector) {
            return this.getFunctionDelegate().equals(((Collector) object).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final BinaryInvoker getFunctionDelegate() {
        // A new reference is built on each call, so equals and hashCode depend on
        // FunctionReferenceBase equality, not on identity.
        return new FunctionReferenceBase(1, this.handler, EventHandler.class, "onEvent", "onEvent(Lcom/dalnera/pendingmedia/service/event/NewMediaEvent;)V", 0);
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onEvent2(Object object) {
        int n = TraceTokens.startTrace(383545234);
        // The cast throws if the bus delivers any object other than a TrendEvent.
        TrendEvent trendEvent = (TrendEvent) object;
        int n2 = TraceTokens.startTrace(-404365979);
        Preconditions.requireNonNull(trendEvent);
        this.handler.onEvent(trendEvent);
        TraceTokens.endTrace(900092350, n2);
        TraceTokens.endTrace(1984738526, n);
    }
}
