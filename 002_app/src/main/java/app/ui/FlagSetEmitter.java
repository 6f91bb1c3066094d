/*
 * Overwrites the static EventBus.flagSet with each emitted value converted by toBoolean, so the
 * most recent emit wins.
 */
package app.ui;

import kotlin.Unit;

public final class FlagSetEmitter implements Emitter {
    public static final FlagSetEmitter INSTANCE = new FlagSetEmitter();

    @Override
    public final Object emit(Object obj, EmitContinuation continuation) {
        EventBus.flagSet = CollectionUtils4.toBoolean(obj);
        return Unit.INSTANCE;
    }
}
