/*
 * Final ProtoBaseB subclass marked with ProtoMarkerB; its constructor passes the imported
 * all-participants nodes message's default instance to the base.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentAllParticipantsNodes;

public final class ParticipantNodesProto extends ProtoBaseB implements ProtoMarkerB {
    public ParticipantNodesProto() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentAllParticipantsNodes.DEFAULT_INSTANCE);
    }
}
