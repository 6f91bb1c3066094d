/*
 * Builds the persistent-menu menu items message of the one-to-one thread metadata fragment, seeded
 * with that generated proto type's DEFAULT_INSTANCE through the MessageBuilder base.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewer1To1ThreadPersistentMenuMenuItems;

public final class ThreadMetadata1To1PersistentMenuMenuItemBuilder extends MessageBuilder implements MessageHolderInterface {
    public ThreadMetadata1To1PersistentMenuMenuItemBuilder()
    {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewer1To1ThreadPersistentMenuMenuItems.DEFAULT_INSTANCE);
    }
}
