/*
 * Wraps an upstream source so each subscriber receives a MapSubscriber holding this mapper. The
 * subscriber's fields are set, each followed by a volatile write, before upstream.subscribe is
 * called.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class MapObservable extends SinkHolder {
    public MapperFn mapper;

    @Override
    public final void subscribeActual(StreamObserver observer) {
        StreamSource upstreamSource = super.source;
        MapperFn currentMapper = mapper;
        MapSubscriber subscriber = new MapSubscriber();
        subscriber.downstream = observer;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        subscriber.mapper = currentMapper;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        upstreamSource.subscribe(subscriber);
    }

    public MapObservable(StreamSource source) {
        super(source);
    }
}
