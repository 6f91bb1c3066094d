/*
 * Passes ProtoBaseB the default instance of the viewer social channel's school metadata message;
 * the constructor is the class's only member.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGViewerSocialChannelIgSchoolMetadata;

public final class ViewerSocialChannelSchoolMetadataBuilder extends ProtoBaseB implements ProtoMarkerB {
    public ViewerSocialChannelSchoolMetadataBuilder() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGViewerSocialChannelIgSchoolMetadata.DEFAULT_INSTANCE);
    }
}
