/*
 * Builder for the engine's mic state message, started from that message type's default instance.
 */
package app.ui;

import com.meta.warp.core.api.engine.audio.MicState;

public final class MicStateFactory extends GeneratedMessageBuilder
        implements EngineMessageBuilder {
    public MicStateFactory() {
        super(MicState.DEFAULT_INSTANCE);
    }
}
