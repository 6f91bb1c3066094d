/*
 * Creates a message builder seeded with the default instance of the codec-avatar-on-desired action
 * message.
 */
package app.ui;

import com.meta.warp.core.api.engine.codecavatar.CodecAvatarActions$SetCodecAvatarOnDesired;

public final class SetCodecAvatarOnDesiredRequest extends LiteMessageBuilder implements MessageBuilderContract {
    public SetCodecAvatarOnDesiredRequest() {
        super(CodecAvatarActions$SetCodecAvatarOnDesired.DEFAULT_INSTANCE);
    }
}
