/*
 * Each emit reports zero_service_api_null through a new PrefetchResult2 and completes with Unit,
 * whatever the emitted value.
 */
package app.ui;

import kotlin.Unit;

public final class ZeroServiceApiNullEmitter implements Emitter {
    public static final ZeroServiceApiNullEmitter INSTANCE = new ZeroServiceApiNullEmitter();

    @Override
    public final Object emit(Object obj, EmitContinuation continuation) {
        new PrefetchResult2(238959031, 6).report("zero_service_api_null");
        return Unit.INSTANCE;
    }
}
