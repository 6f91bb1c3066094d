package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewerGroupThreadGroupAdmins;

/**
 * Passes the default instance of the generated group-thread admins protobuf message to
 * ProtoBuilder, tying each builder to that message type.
 */
public final class GroupAdminsMessage extends ProtoBuilder implements ProtoBuilderApi {
    public GroupAdminsMessage() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewerGroupThreadGroupAdmins.DEFAULT_INSTANCE);
    }
}
