package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewerGroupThreadSafetyMitigations;

/**
 * MessageBuilder seeded with the imported safety-mitigations message type's DEFAULT_INSTANCE, so
 * each new holder starts from that default message.
 */
public final class ThreadSafetyMitigationsHolder extends MessageBuilder implements MessageHolderInterface {
    public ThreadSafetyMitigationsHolder() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewerGroupThreadSafetyMitigations.DEFAULT_INSTANCE);
    }
}
