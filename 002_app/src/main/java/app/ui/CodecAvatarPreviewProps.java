/*
 * Message builder whose constructor starts from the default instance of the
 * set-codec-avatar-preview-video-uri action message.
 */
package app.ui;

import com.meta.warp.core.api.engine.codecavatar.CodecAvatarActions$SetCodecAvatarPreviewVideoUri;

public final class CodecAvatarPreviewProps extends GeneratedMessageBuilder implements MessageAccessor {

  public CodecAvatarPreviewProps() {
    super(CodecAvatarActions$SetCodecAvatarPreviewVideoUri.DEFAULT_INSTANCE);
  }
}
