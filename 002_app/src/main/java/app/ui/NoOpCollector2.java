/*
 * Stateless singleton emitter that discards each value and completes immediately with Unit,
 * without suspending.
 */
package app.ui;

import kotlin.Unit;

/**
 * Collector that discards every emitted value.
 */
public final class NoOpCollector2 implements Emitter {

    public static final NoOpCollector2 instance = new NoOpCollector2();

    @Override
    public final Object emit(Object ignored, Continuation completion) {
        return Unit.INSTANCE;
    }
}
