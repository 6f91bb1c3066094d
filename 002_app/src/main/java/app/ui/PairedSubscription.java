/*
 * Subscribers are forwarded to a PendingSource that create builds around the trigger and a new
 * AtomicReference. The same reference is stored on both objects, so they share one pending slot. A
 * default-constructed instance has a null downstream, so dispatch needs an instance made by
 * create.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class PairedSubscription extends SourceBase {
    public EventSource downstream;
    public EventSource upstream;
    public TriggerHandler trigger;
    public AtomicReference pending;

    @Override
    public final void dispatch(EventObserver event) {
        this.downstream.subscribe(event);
    }

    public static PairedSubscription create(EventSource upstream, TriggerHandler trigger) {
        AtomicReference pending = new AtomicReference();
        PendingSource delegate = new PendingSource();
        delegate.pending = pending;
        delegate.trigger = trigger;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        PairedSubscription sub = new PairedSubscription();
        sub.downstream = delegate;
        sub.upstream = upstream;
        sub.pending = pending;
        sub.trigger = trigger;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return sub;
    }
}
