/*
 * Final ProtoBaseB subclass marked with ProtoMarkerB; its constructor passes the imported
 * participant-node message-recipient message's default instance to the base.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentAllParticipantsNodesIGMessageRecipient;

public final class MessageRecipientProto extends ProtoBaseB implements ProtoMarkerB {
    public MessageRecipientProto() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentAllParticipantsNodesIGMessageRecipient.DEFAULT_INSTANCE);
    }
}
