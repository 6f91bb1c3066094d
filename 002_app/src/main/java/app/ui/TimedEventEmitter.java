/*
 * Subscribes each downstream observer to the delegate through a new TimedObserver that carries the
 * timestamp field's value.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class TimedEventEmitter extends SinkHolder {
    public long timestamp;

    public TimedEventEmitter(EventSource source) {
        super(source);
    }

    @Override
    public final void dispatch(EventObserver event) {
        EventSource target = this.delegate;
        // The field is read once per dispatch, so later changes to it affect only later
        // subscriptions.
        long currentTimestamp = this.timestamp;
        TimedObserver timedEvent = new TimedObserver();
        timedEvent.downstream = event;
        timedEvent.timestamp = currentTimestamp;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        target.subscribe(timedEvent);
    }
}
