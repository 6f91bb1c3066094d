package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewerGroupThreadThreadImageWithFallback;

/**
 * MessageBuilder seeded with the imported thread-image-with-fallback message type's
 * DEFAULT_INSTANCE, so each new holder starts from that default message.
 */
public final class ThreadImageHolder extends MessageBuilder implements MessageHolderInterface {
    public ThreadImageHolder() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewerGroupThreadThreadImageWithFallback.DEFAULT_INSTANCE);
    }
}
