/*
 * Builder for the engine's property entry message, started from that message type's default
 * instance.
 */
package app.ui;

import com.meta.hera.engine.device.PropertyEntry;

public final class PropertyEntryFactory extends GeneratedMessageBuilder
        implements EngineMessageBuilder {
    public PropertyEntryFactory() {
        super(PropertyEntry.DEFAULT_INSTANCE);
    }
}
