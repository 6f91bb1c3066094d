/*
 * Final ProtoBaseB subclass marked with ProtoMarkerB whose constructor passes the imported blend
 * fragment message's default instance to the base.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentBlendPayloadBlend;

public final class BlendProto extends ProtoBaseB implements ProtoMarkerB {
    public BlendProto() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentBlendPayloadBlend.DEFAULT_INSTANCE);
    }
}
