/*
 * Builds the one-to-one thread metadata fragment message, seeded with that generated proto's
 * DEFAULT_INSTANCE through the MessageBuilder constructor.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewer1To1Thread;

public final class ThreadMetadata1To1Builder extends MessageBuilder implements MessageHolderInterface {
    public ThreadMetadata1To1Builder()
    {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentIGMessagingViewer1To1Thread.DEFAULT_INSTANCE);
    }
}
