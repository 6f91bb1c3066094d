/*
 * Subscribes each downstream observer to the delegate through a DistinctMapSubscriber that holds
 * the stored mapper and equality check.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ValueEventEmitter extends SinkHolder {
    public ValueMapper source;
    public EqualityCheck callback;

    public ValueEventEmitter(EventSource delegate) {
        super(delegate);
    }

    @Override
    public final void dispatch(EventObserver event) {
        EventSource target = this.delegate;
        ValueMapper sourceMapper = this.source;
        EqualityCheck cb = this.callback;
        DistinctMapSubscriber subscriber = new DistinctMapSubscriber();
        ((BaseSubscriber) subscriber).downstream = event;
        // The downstream is set first, then the mapper and callback, all before the subscriber
        // reaches the delegate.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        subscriber.mapper = sourceMapper;
        subscriber.callback = cb;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        target.subscribe(subscriber);
    }
}
