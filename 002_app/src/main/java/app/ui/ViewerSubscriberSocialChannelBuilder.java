/*
 * Passes ProtoBaseB the shared default instance of the viewer subscriber social channel message
 * from the thread metadata fragment; nothing else is added.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGViewerSubscriberSocialChannel;

public final class ViewerSubscriberSocialChannelBuilder extends ProtoBaseB implements ProtoMarkerB {
    public ViewerSubscriberSocialChannelBuilder() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGViewerSubscriberSocialChannel.DEFAULT_INSTANCE);
    }
}
