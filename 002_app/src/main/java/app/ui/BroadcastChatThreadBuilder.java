/*
 * Builder whose starting message is the default instance of the broadcast chat thread metadata
 * fragment, handed to MessageBuilder.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGViewerCreatorBroadcastChatThread;

public final class BroadcastChatThreadBuilder extends MessageBuilder implements MessageHolderInterface {

    public BroadcastChatThreadBuilder() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGViewerCreatorBroadcastChatThread.DEFAULT_INSTANCE);
    }
}
