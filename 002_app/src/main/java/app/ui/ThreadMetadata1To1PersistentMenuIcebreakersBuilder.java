/*
 * Builds the persistent menu's icebreakers message within the one-to-one thread metadata fragment,
 * seeded with that generated proto type's DEFAULT_INSTANCE through the MessageBuilder base
 * constructor.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewer1To1ThreadPersistentMenuIcebreakers;

public final class ThreadMetadata1To1PersistentMenuIcebreakersBuilder extends MessageBuilder implements MessageHolderInterface {
    public ThreadMetadata1To1PersistentMenuIcebreakersBuilder()
    {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewer1To1ThreadPersistentMenuIcebreakers.DEFAULT_INSTANCE);
    }
}
