/*
 * Publishes every emitted value unchanged to the shared EventBus.eventFlow, then completes with
 * Unit.
 */
package app.ui;

import kotlin.Unit;

public final class EventDispatchEmitter implements Emitter {
    public static final EventDispatchEmitter INSTANCE = new EventDispatchEmitter();

    @Override
    public final Object emit(Object obj, EmitContinuation continuation) {
        EventBus.eventFlow.publish(obj);
        return Unit.INSTANCE;
    }
}
