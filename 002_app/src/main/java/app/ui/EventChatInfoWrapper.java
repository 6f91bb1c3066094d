/*
 * Message builder for the thread metadata EventChatInfo fragment, with no state of its own.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentEventChatInfo;

public final class EventChatInfoWrapper
        extends MessageBuilder
        implements MessageHolderInterface {
    /**
     * Seeding with DEFAULT_INSTANCE makes each new builder start from that type's default
     * instance.
     */
    public EventChatInfoWrapper() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentEventChatInfo.DEFAULT_INSTANCE);
    }
}
