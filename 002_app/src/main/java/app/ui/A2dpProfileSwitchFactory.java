/*
 * Builder for the engine's A2DP profile-switch request message, started from that message type's
 * default instance.
 */
package app.ui;

import com.meta.warp.core.api.engine.audio.AudioActions$RequestA2DPProfileSwitch;

public final class A2dpProfileSwitchFactory extends GeneratedMessageBuilder
        implements EngineMessageBuilder {
    public A2dpProfileSwitchFactory() {
        super(AudioActions$RequestA2DPProfileSwitch.DEFAULT_INSTANCE);
    }
}
