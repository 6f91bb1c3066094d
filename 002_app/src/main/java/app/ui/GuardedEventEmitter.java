/*
 * Subscribes a downstream observer to the delegate through a switching observer that maps values
 * with the stored mapper, unless the scalar shortcut has already subscribed it. The limit field
 * becomes the switching observer's buffer size, and each subscription gets a new error collector
 * and an empty active reference.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class GuardedEventEmitter extends SinkHolder {
    public int limit;
    public ValueMapper source;

    public GuardedEventEmitter(EventSource delegate) {
        super(delegate);
    }

    @Override
    public final void dispatch(EventObserver event) {
        ErrorCollector guard;
        EventSource target = this.delegate;
        ValueMapper sourceMapper = this.source;
        if (!ScalarSourceHelper.trySubscribeScalar(target, event, sourceMapper)) {
            int lim = this.limit;
            SwitchingObserver entry = new SwitchingObserver();
            entry.active = new AtomicReference();
            entry.downstream = event;
            entry.mapper = sourceMapper;
            entry.bufferSize = lim;
            guard = new ErrorCollector(0);
            entry.errors = guard;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            target.subscribe(entry);
        }
    }
}
