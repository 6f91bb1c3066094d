/*
 * Message builder for the thread metadata CustomerDetails fragment, with no state of its own.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentCustomerDetails;

public final class CustomerDetailsWrapper
        extends MessageBuilder
        implements MessageHolderInterface {
    /**
     * Seeding with DEFAULT_INSTANCE makes each new builder start from that type's default
     * instance.
     */
    public CustomerDetailsWrapper() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentCustomerDetails.DEFAULT_INSTANCE);
    }
}
