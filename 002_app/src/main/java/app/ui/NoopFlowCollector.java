/*
 * Collector that ignores each value and returns Unit at once; INSTANCE is shared.
 */
package app.ui;

import kotlin.Unit;

public final class NoopFlowCollector implements Emitter {
    public static final NoopFlowCollector INSTANCE = new NoopFlowCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
