/*
 * Forwards every stream event name to a callback. When the name is STREAM_CONNECTED, it takes the
 * shared lock and completes the subscriber with Unit unless the shared state reports done.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StreamListener implements StreamEventListener {
    public final Function1 callback;
    public final FlagHolder20 connectionState;
    public final Object lock;
    public final EmptyResult3 subscriber;

    public StreamListener(Object lock, Function1 function1, FlagHolder20 flagHolder20, EmptyResult3 emptyResult3) {
        this.callback = function1;
        this.lock = lock;
        this.connectionState = flagHolder20;
        this.subscriber = emptyResult3;
    }

    @Override
    public final void onEvent(StreamEvent event) {
        String str = event.name;
        // The callback runs for every event, before the connection check and outside the lock.
        this.callback.invoke(str);
        if ("STREAM_CONNECTED".equals(str)) {
            synchronized (this.lock) {
                if (!this.connectionState.done && this.subscriber != null) {
                    this.subscriber.complete(Unit.INSTANCE);
                }
            }
        }
    }
}
