/*
 * Sink that either passes events straight to its delegate or wraps each one in a ScheduledEvent
 * with a freshly created worker and the priority, then submits the wrapper.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class WorkerDispatchingSink extends SinkHolder {
    public int priority;
    public SharedSpec worker;

    public WorkerDispatchingSink(Sink sink) {
        super(sink);
    }

    @Override
    public final void accept(Event event) {
        // A NoOpSchedulerFactory worker skips scheduling: the event goes to the delegate as is,
        // and no worker is created.
        if (this.worker instanceof NoOpSchedulerFactory) {
            this.delegate.submit(event);
            return;
        }
        // One new WorkerHandle per event. A null worker reaches this line, because instanceof is
        // false for null, and then throws NullPointerException.
        WorkerHandle createWorker = this.worker.createWorker();
        Sink sink = this.delegate;
        int i = this.priority;
        ScheduledEvent scheduledEvent = new ScheduledEvent();
        scheduledEvent.downstream = event;
        scheduledEvent.worker = createWorker;
        // The priority is stored in the wrapper's prefetch field.
        scheduledEvent.prefetch = i;
        // Store fence so the fields are visible before the object is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        sink.submit(scheduledEvent);
    }
}
