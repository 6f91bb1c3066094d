/*
 * Final ProtoBaseB subclass marked with ProtoMarkerB; its constructor passes the imported
 * context-item metadata fragment message's default instance to the base.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadContextItemFragmentMetadata;

public final class ContextItemMetadataProto extends ProtoBaseB implements ProtoMarkerB {
    public ContextItemMetadataProto() {
        super(IGDThreadMetadataFragmentProto$IGDThreadContextItemFragmentMetadata.DEFAULT_INSTANCE);
    }
}
