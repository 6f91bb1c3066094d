/*
 * Builder for the engine's default audio stream state update message, started from that message
 * type's default instance.
 */
package app.ui;

import com.meta.warp.core.api.engine.audio.AudioActions$UpdateDefaultAudioStreamState;

public final class UpdateDefaultAudioStreamStateFactory extends GeneratedMessageBuilder
        implements EngineMessageBuilder {
    public UpdateDefaultAudioStreamStateFactory() {
        super(AudioActions$UpdateDefaultAudioStreamState.DEFAULT_INSTANCE);
    }
}
