/*
 * Passes ProtoBaseB the shared default instance of the thread metadata fragment message for a
 * subscriber social channel creator's thread data; nothing else is added.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGViewerSubscriberSocialChannelCreatorSubscriberThreadData;

public final class SubscriberCreatorThreadDataBuilder extends ProtoBaseB implements ProtoMarkerB {
    public SubscriberCreatorThreadDataBuilder() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGViewerSubscriberSocialChannelCreatorSubscriberThreadData.DEFAULT_INSTANCE);
    }
}
