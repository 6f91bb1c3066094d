/*
 * Final ProtoBaseB subclass marked with ProtoMarkerB; its constructor passes the imported
 * context-item genai metadata message's default instance to the base.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadContextItemFragmentMetadataGenai;

public final class ContextItemGenaiProto extends ProtoBaseB implements ProtoMarkerB {
    public ContextItemGenaiProto() {
        super(IGDThreadMetadataFragmentProto$IGDThreadContextItemFragmentMetadataGenai.DEFAULT_INSTANCE);
    }
}
