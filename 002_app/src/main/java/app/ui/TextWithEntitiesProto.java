/*
 * Final ProtoBaseB subclass marked with ProtoMarkerB; its constructor passes the imported
 * context-item text-with-entities message's default instance to the base.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadContextItemFragmentTextWithEntities;

public final class TextWithEntitiesProto extends ProtoBaseB implements ProtoMarkerB {
    public TextWithEntitiesProto() {
        super(IGDThreadMetadataFragmentProto$IGDThreadContextItemFragmentTextWithEntities.DEFAULT_INSTANCE);
    }
}
