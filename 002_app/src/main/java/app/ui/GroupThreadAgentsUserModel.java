/*
 * Builder seeded with the default instance of the generated group thread agents user metadata
 * message; all behaviour comes from MessageBuilder.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewerGroupThreadAgentsUser;

public final class GroupThreadAgentsUserModel extends MessageBuilder implements MessageHolderInterface {
    public GroupThreadAgentsUserModel() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewerGroupThreadAgentsUser.DEFAULT_INSTANCE);
    }
}
