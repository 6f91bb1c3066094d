/*
 * Passes ProtoBaseB the shared default instance of the thread metadata fragment's viewer social
 * channel message and adds nothing else.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGViewerSocialChannel;

public final class ViewerSocialChannelBuilder extends ProtoBaseB implements ProtoMarkerB {
    public ViewerSocialChannelBuilder() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGViewerSocialChannel.DEFAULT_INSTANCE);
    }
}
