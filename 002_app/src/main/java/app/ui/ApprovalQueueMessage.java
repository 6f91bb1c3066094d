/*
 * Passes the default instance of the generated group-thread approval-queue protobuf message to
 * ProtoBuilder, tying each new builder to that one message type.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewerGroupThreadGroupApprovalQueue;

public final class ApprovalQueueMessage extends ProtoBuilder implements ProtoBuilderApi {
    public ApprovalQueueMessage() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewerGroupThreadGroupApprovalQueue.DEFAULT_INSTANCE);
    }
}
