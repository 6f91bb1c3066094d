/*
 * Message builder for the thread metadata DmSettings fragment, with no state of its own.
 */
package app.ui;

import com.dalnera.direct.realtime.modularsync.graphql.protobufmodel.IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentDmSettings;

public final class DmSettingsWrapper
        extends MessageBuilder
        implements MessageHolderInterface {
    /**
     * Seeding with DEFAULT_INSTANCE makes each new builder start from that type's default
     * instance.
     */
    public DmSettingsWrapper() {
        super(IGDThreadMetadataFragmentProto$IGDThreadMetadataFragmentDmSettings.DEFAULT_INSTANCE);
    }
}
