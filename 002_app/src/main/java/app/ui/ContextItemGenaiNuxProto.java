/*
 * Final ProtoBaseB subclass marked with ProtoMarkerB; its constructor passes the imported
 * context-item genai nux metadata message's default instance to the base.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadContextItemFragmentMetadataGenaiNux;

public final class ContextItemGenaiNuxProto extends ProtoBaseB implements ProtoMarkerB {
    public ContextItemGenaiNuxProto() {
        super(IGDThreadMetadataFragmentProto$IGDThreadContextItemFragmentMetadataGenaiNux.DEFAULT_INSTANCE);
    }
}
