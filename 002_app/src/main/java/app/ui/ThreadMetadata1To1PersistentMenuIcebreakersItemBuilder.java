/*
 * Builds the persistent-menu icebreaker items message of the one-to-one thread metadata fragment,
 * seeded with that generated proto type's DEFAULT_INSTANCE through the MessageBuilder base
 * constructor.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewer1To1ThreadPersistentMenuIcebreakersItems;

public final class ThreadMetadata1To1PersistentMenuIcebreakersItemBuilder extends MessageBuilder implements MessageHolderInterface {
    public ThreadMetadata1To1PersistentMenuIcebreakersItemBuilder()
    {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewer1To1ThreadPersistentMenuIcebreakersItems.DEFAULT_INSTANCE);
    }
}
