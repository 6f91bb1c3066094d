/*
 * Shared stateless emitter: emit drops its value and returns Unit at once, never suspending.
 */
package app.ui;

import kotlin.Unit;

/**
 * Collector that ignores every emitted value.
 */
public final class EmptyCollector implements Emitter {

    public static final EmptyCollector instance = new EmptyCollector();

    @Override
    public final Object emit(Object ignored, Continuation completion) {
        return Unit.INSTANCE;
    }
}
