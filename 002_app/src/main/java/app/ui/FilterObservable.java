/*
 * Wraps an upstream source so that each subscriber receives a FilterSubscriber holding this
 * predicate. The subscriber's downstream and predicate are set, each followed by a volatile write,
 * before it is subscribed upstream.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class FilterObservable extends SinkHolder {
    public PredicateFn predicate;

    @Override
    public final void subscribeActual(StreamObserver observer) {
        StreamSource upstreamSource = super.source;
        PredicateFn currentPredicate = predicate;
        FilterSubscriber subscriber = new FilterSubscriber();
        subscriber.downstream = observer;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        subscriber.predicate = currentPredicate;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        upstreamSource.subscribe(subscriber);
    }

    public FilterObservable(StreamSource source) {
        super(source);
    }
}
