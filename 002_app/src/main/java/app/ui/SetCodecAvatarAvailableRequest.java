/*
 * Creates a message builder seeded with the default instance of the codec-avatar-available action
 * message.
 */
package app.ui;

import com.meta.warp.core.api.engine.codecavatar.CodecAvatarActions$SetCodecAvatarAvailable;

public final class SetCodecAvatarAvailableRequest extends LiteMessageBuilder implements MessageBuilderContract {
    public SetCodecAvatarAvailableRequest() {
        super(CodecAvatarActions$SetCodecAvatarAvailable.DEFAULT_INSTANCE);
    }
}
