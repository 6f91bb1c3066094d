/*
 * Builder for the engine's phone peripheral state message, started from that message type's
 * default instance.
 */
package app.ui;

import com.meta.hera.engine.device.PhonePeripheralState;

public final class PhonePeripheralStateFactory extends GeneratedMessageBuilder
        implements EngineMessageBuilder {
    public PhonePeripheralStateFactory() {
        super(PhonePeripheralState.DEFAULT_INSTANCE);
    }
}
