/*
 * Final ProtoBaseB subclass marked with ProtoMarkerB; its constructor passes the imported
 * text-with-entities ranges message's default instance to the base.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadContextItemFragmentTextWithEntitiesRanges;

public final class TextRangesProto extends ProtoBaseB implements ProtoMarkerB {
    public TextRangesProto() {
        super(IGDThreadMetadataFragmentProto$IGDThreadContextItemFragmentTextWithEntitiesRanges.DEFAULT_INSTANCE);
    }
}
