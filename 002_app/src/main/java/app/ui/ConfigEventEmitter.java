/*
 * Takes each emitted ConfigEvent, keys its payload through keyOf with Constants2.A01, passes the
 * result to the shared EventBus.configFlow and completes with Unit.
 */
package app.ui;

import kotlin.Unit;

public final class ConfigEventEmitter implements Emitter {
    public static final ConfigEventEmitter INSTANCE = new ConfigEventEmitter();

    @Override
    public final Object emit(Object obj, EmitContinuation continuation) {
        ConfigEvent configEvent = (ConfigEvent) obj;
        ViewUtils.invokeFunction1(EventBus.configFlow, CollectionUtils4.keyOf(configEvent.payload, Constants2.A01));
        return Unit.INSTANCE;
    }
}
