/*
 * Message builder for the thread metadata DeliveryReceipts fragment, with no state of its own.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentDeliveryReceipts;

public final class DeliveryReceiptsWrapper
        extends MessageBuilder
        implements MessageHolderInterface {
    /**
     * Seeding with DEFAULT_INSTANCE makes each new builder start from that type's default
     * instance.
     */
    public DeliveryReceiptsWrapper() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentDeliveryReceipts.DEFAULT_INSTANCE);
    }
}
