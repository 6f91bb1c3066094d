/*
 * Subscribes the downstream observer to the delegate through an EagerConcatObserver that maps
 * values with the stored mapper. The batchSize, limit and priority fields are copied onto the
 * observer, together with a new error collector and an empty queue. No scalar shortcut is tried
 * first, so every subscription goes through this observer.
 */
package app.ui;

import java.util.ArrayDeque;

import redex.$StoreFenceHelper;

public final class QueueEventEmitter extends SinkHolder {
    public int batchSize;
    public int limit;
    public ValueMapper source;
    public Integer priority;

    public QueueEventEmitter(EventSource delegate) {
        super(delegate);
    }

    @Override
    public final void dispatch(EventObserver event) {
        EventSource target = this.delegate;
        ValueMapper sourceMapper = this.source;
        int batch = this.batchSize;
        int lim = this.limit;
        Integer prio = this.priority;
        EagerConcatObserver entry = new EagerConcatObserver();
        entry.downstream = event;
        entry.mapper = sourceMapper;
        entry.batchSize = batch;
        entry.limit = lim;
        entry.priority = prio;
        entry.errors = new ErrorCollector(0);
        entry.queue = new ArrayDeque();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        target.subscribe(entry);
    }
}
