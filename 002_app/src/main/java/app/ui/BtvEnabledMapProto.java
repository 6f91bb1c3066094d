/*
 * Final ProtoBaseB subclass marked with ProtoMarkerB whose constructor passes the imported
 * enabled-map fragment message's default instance to the base.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentBtvEnabledMap;

public final class BtvEnabledMapProto extends ProtoBaseB implements ProtoMarkerB {
    public BtvEnabledMapProto() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentBtvEnabledMap.DEFAULT_INSTANCE);
    }
}
