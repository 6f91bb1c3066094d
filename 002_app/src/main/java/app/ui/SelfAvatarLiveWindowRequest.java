/*
 * Creates a message builder seeded with the default instance of the self-avatar live-window
 * request action.
 */
package app.ui;

import com.meta.warp.core.api.engine.codecavatar.CodecAvatarActions$RequestSelfAvatarLiveWindow;

public final class SelfAvatarLiveWindowRequest extends LiteMessageBuilder implements MessageBuilderContract {
    public SelfAvatarLiveWindowRequest() {
        super(CodecAvatarActions$RequestSelfAvatarLiveWindow.DEFAULT_INSTANCE);
    }
}
