/*
 * Final ProtoBaseB subclass marked with ProtoMarkerB; its no-argument constructor passes the
 * imported all-participants fragment message's default instance to the base constructor.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentAllParticipants;

public final class AllParticipantsProto extends ProtoBaseB implements ProtoMarkerB {
    public AllParticipantsProto() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentAllParticipants.DEFAULT_INSTANCE);
    }
}
