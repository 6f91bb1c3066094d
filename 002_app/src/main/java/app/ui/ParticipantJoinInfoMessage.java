/*
 * Passes the default instance of the generated group-thread participant-join-info protobuf message
 * to ProtoBuilder, tying each builder to that message type.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewerGroupThreadParticipantJoinInfo;

public final class ParticipantJoinInfoMessage extends ProtoBuilder implements ProtoBuilderApi {
    public ParticipantJoinInfoMessage() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewerGroupThreadParticipantJoinInfo.DEFAULT_INSTANCE);
    }
}
