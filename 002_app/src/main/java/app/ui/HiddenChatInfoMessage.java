package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewerGroupThreadHiddenChatInfo;

/**
 * Passes the default instance of the generated group-thread hidden-chat-info protobuf message to
 * ProtoBuilder, tying each builder to that message type.
 */
public final class HiddenChatInfoMessage extends ProtoBuilder implements ProtoBuilderApi {
    public HiddenChatInfoMessage() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewerGroupThreadHiddenChatInfo.DEFAULT_INSTANCE);
    }
}
