/*
 * Final ProtoBaseB subclass marked with ProtoMarkerB; its constructor passes the imported blend
 * cover-media fragment message's default instance to the base.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentBlendPayloadCoverMedia;

public final class CoverMediaProto extends ProtoBaseB implements ProtoMarkerB {
    public CoverMediaProto() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentBlendPayloadCoverMedia.DEFAULT_INSTANCE);
    }
}
