/*
 * Subscribes a downstream observer to the delegate source through a merging observer that maps
 * values with the stored mapper, unless the scalar shortcut has already handled the subscription.
 * The capacity and batchSize fields, set before dispatch, become the merger's concurrency limit
 * and its per-source buffer size.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class BufferedEventEmitter extends SinkHolder {
    public int batchSize;
    public int capacity;
    public ValueMapper source;

    public BufferedEventEmitter(EventSource delegate) {
        super(delegate);
    }

    @Override
    public final void dispatch(EventObserver event) {
        EventSource target = this.delegate;
        ValueMapper sourceMapper = this.source;
        if (!ScalarSourceHelper.trySubscribeScalar(target, event, sourceMapper)) {
            int cap = this.capacity;
            int batch = this.batchSize;
            MergingObserver entry = new MergingObserver();
            entry.errors = new ErrorCollector(0);
            entry.downstream = event;
            entry.mapper = sourceMapper;
            entry.maxConcurrency = cap;
            entry.bufferSize = batch;
            // A bounded cap such as 4 gets an ArrayDeque of that initial size for waiting sources;
            // at Integer.MAX_VALUE no deque is created.
            if (cap != Integer.MAX_VALUE) {
                entry.sources = new ArrayDeque(cap);
            }
            entry.observers = new AtomicReference(MergingObserver.EMPTY);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            target.subscribe(entry);
        }
    }
}
