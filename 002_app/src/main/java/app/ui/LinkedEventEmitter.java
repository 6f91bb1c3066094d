/*
 * Joins the delegate source with a second source. A latest-value observer keeps the newest value
 * from the other source and applies the combiner to values from the delegate. It passes the
 * results to an ordered forwarder that wraps the downstream observer.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class LinkedEventEmitter extends SinkHolder {
    public Combiner source;
    public EventSource target;

    public LinkedEventEmitter(EventSource delegate) {
        super(delegate);
    }

    @Override
    public final void dispatch(EventObserver event) {
        OrderedForwarder pair = new OrderedForwarder();
        pair.downstream = event;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Combiner combiner = this.source;
        LatestValueObserver observer = new LatestValueObserver();
        observer.upstream = new AtomicReference();
        observer.latest = new AtomicReference();
        observer.downstream = pair;
        observer.combiner = combiner;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The forwarder receives the observer before either source is subscribed, and the other
        // source is subscribed before the delegate.
        pair.onSubscribe(observer);
        this.target.subscribe(new OtherSourceObserver(observer, this));
        super.delegate.subscribe(observer);
    }
}
