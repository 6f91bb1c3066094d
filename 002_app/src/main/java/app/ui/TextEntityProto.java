/*
 * Final ProtoBaseB subclass marked with ProtoMarkerB; its constructor passes the imported
 * text-with-entities range entity message's default instance to the base constructor.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadContextItemFragmentTextWithEntitiesRangesEntity;

public final class TextEntityProto extends ProtoBaseB implements ProtoMarkerB {
    public TextEntityProto() {
        super(IGDThreadMetadataFragmentProto$IGDThreadContextItemFragmentTextWithEntitiesRangesEntity.DEFAULT_INSTANCE);
    }
}
