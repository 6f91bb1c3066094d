/*
 * Final ProtoBaseB subclass marked with ProtoMarkerB; its constructor passes the imported thread
 * metadata fragment message's default instance to the base.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragment;

public final class ThreadMetadataProto extends ProtoBaseB implements ProtoMarkerB {
    public ThreadMetadataProto() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragment.DEFAULT_INSTANCE);
    }
}
