/*
 * Final ProtoBaseB subclass marked with ProtoMarkerB; its no-argument constructor passes the
 * imported blend-payload fragment message's default instance to the base constructor.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentBlendPayload;

public final class BlendPayloadHolderProto extends ProtoBaseB implements ProtoMarkerB {
    public BlendPayloadHolderProto() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentBlendPayload.DEFAULT_INSTANCE);
    }
}
