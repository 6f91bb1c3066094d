/*
 * Builder for the engine's mic-on-desired audio action message, started from that message type's
 * default instance.
 */
package app.ui;

import com.meta.warp.core.api.engine.audio.AudioActions$SetMicOnDesired;

public final class SetMicOnDesiredFactory extends GeneratedMessageBuilder
        implements EngineMessageBuilder {
    public SetMicOnDesiredFactory() {
        super(AudioActions$SetMicOnDesired.DEFAULT_INSTANCE);
    }
}
