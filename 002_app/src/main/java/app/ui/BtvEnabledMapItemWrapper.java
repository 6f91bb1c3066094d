/*
 * Message builder for the thread metadata BtvEnabledMapItemType fragment, with no state of its
 * own.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentBtvEnabledMapItemType;

public final class BtvEnabledMapItemWrapper
        extends MessageBuilder
        implements MessageHolderInterface {
    /**
     * Seeding with DEFAULT_INSTANCE makes each new builder start from that type's default
     * instance.
     */
    public BtvEnabledMapItemWrapper() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentBtvEnabledMapItemType.DEFAULT_INSTANCE);
    }
}
