/*
 * Channel row backed by one ChannelMetadata. The no-argument constructor builds metadata whose
 * title, subtitle and icon suppliers come from three int holders, while the other constructor
 * takes the metadata as given. Equality and hashing defer entirely to that metadata.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class DefaultChannelRow implements ChannelRow {
    public final ChannelMetadata config;

    public DefaultChannelRow() {
        ActionPayload newIntHolderB = ObjectHelpers.newIntHolderB(728);
        ActionPayload newIntHolderB2 = ObjectHelpers.newIntHolderB(729);
        ActionPayload newIntHolderB3 = ObjectHelpers.newIntHolderB(730);
        ChannelMetadata metadata = new ChannelMetadata(0);
        metadata.titleSupplier = newIntHolderB;
        metadata.subtitleSupplier = newIntHolderB2;
        metadata.iconSupplier = newIntHolderB3;
        // Volatile write placed between filling the metadata and storing it in config, so the
        // supplier writes are ordered before publication.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.config = metadata;
    }

    public DefaultChannelRow(ChannelMetadata metadata) {
        this.config = metadata;
    }

    @Override
    public final ChannelMetadata getMetadata() {
        return this.config;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DefaultChannelRow) {
                DefaultChannelRow defaultChannelRow = (DefaultChannelRow) obj;
                // config is dereferenced here and in hashCode, so a row built with null metadata
                // throws on either call.
                if (this.config.equals(defaultChannelRow.config)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.config.hashCode();
    }
}
