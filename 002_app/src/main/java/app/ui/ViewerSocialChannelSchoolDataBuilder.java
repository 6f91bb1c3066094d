/*
 * Passes ProtoBaseB the default instance of the school data message nested under the viewer social
 * channel's school metadata; the class adds nothing else.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGViewerSocialChannelIgSchoolMetadataSchoolData;

public final class ViewerSocialChannelSchoolDataBuilder extends ProtoBaseB implements ProtoMarkerB {
    public ViewerSocialChannelSchoolDataBuilder() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGViewerSocialChannelIgSchoolMetadataSchoolData.DEFAULT_INSTANCE);
    }
}
