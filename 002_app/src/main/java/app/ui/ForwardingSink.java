/*
 * SinkBase that passes each accepted event, unchanged, to primarySink; primarySink must be set
 * before the first accept call.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingSink extends SinkBase {
    public Sink fallbackSink;
    public Sink primarySink;
    public AtomicReference pendingRef;

    @Override
    public final void accept(Event event) {
        this.primarySink.submit(event);
    }
}
