/*
 * Builds the icebreakers message of the one-to-one thread metadata fragment, seeded with that
 * generated proto type's DEFAULT_INSTANCE through the MessageBuilder base.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewer1To1ThreadIcebreakers;

public final class ThreadMetadata1To1IcebreakersBuilder extends MessageBuilder implements MessageHolderInterface {
    public ThreadMetadata1To1IcebreakersBuilder()
    {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewer1To1ThreadIcebreakers.DEFAULT_INSTANCE);
    }
}
