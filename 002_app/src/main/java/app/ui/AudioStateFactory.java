/*
 * Builder for the engine's audio state message, started from that message type's default instance.
 */
package app.ui;

import com.meta.warp.core.api.engine.audio.AudioState;

public final class AudioStateFactory extends GeneratedMessageBuilder
        implements EngineMessageBuilder {
    public AudioStateFactory() {
        super(AudioState.DEFAULT_INSTANCE);
    }
}
