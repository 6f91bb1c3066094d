/*
 * Emitter that ignores every value and continuation and completes immediately with Unit.
 */
package app.ui;

import kotlin.Unit;

public final class NoOpEventEmitter implements Emitter {
    public static final NoOpEventEmitter INSTANCE = new NoOpEventEmitter();

    @Override
    public final Object emit(Object obj, EmitContinuation continuation) {
        return Unit.INSTANCE;
    }
}
