/*
 * Message builder for the thread metadata CreatorAiEnabledMap fragment, with no state of its own.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentCreatorAiEnabledMap;

public final class CreatorAiEnabledMapWrapper
        extends MessageBuilder
        implements MessageHolderInterface {
    /**
     * Seeding with DEFAULT_INSTANCE makes each new builder start from that type's default
     * instance.
     */
    public CreatorAiEnabledMapWrapper() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentCreatorAiEnabledMap.DEFAULT_INSTANCE);
    }
}
