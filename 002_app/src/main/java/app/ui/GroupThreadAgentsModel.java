/*
 * Builder seeded with the default instance of the generated group thread agents metadata message;
 * all behaviour comes from MessageBuilder.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewerGroupThreadAgents;

public final class GroupThreadAgentsModel extends MessageBuilder implements MessageHolderInterface {
    public GroupThreadAgentsModel() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewerGroupThreadAgents.DEFAULT_INSTANCE);
    }
}
