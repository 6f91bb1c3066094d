/*
 * Subscribes an emitter by first handing it a CreateState, then scheduling on the scheduler a task
 * built from that state and this observable. The scheduled task's handle is set once into the
 * state.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class CreateObservable extends SinkHolder {
    public TaskScheduler scheduler;

    @Override
    public final void subscribeActual(StreamObserver emitter) {
        CreateState m = new CreateState();
        m.subscriber = emitter;
        m.reference = new AtomicReference<>();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        emitter.onSubscribe(m);

        // The emitter already holds the state here, so the task is scheduled only after
        // onSubscribe has run.
        SubscriptionValidator.setOnce(scheduler.scheduleDirect(new CreateSubscriberAdapter(m, this)), m);
    }

    public CreateObservable(StreamSource source) {
        super(source);
    }
}
