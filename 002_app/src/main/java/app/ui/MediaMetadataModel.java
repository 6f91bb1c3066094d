/*
 * Exposes two string fields and an AvailabilityStatus enum field of a GraphQL data record as a
 * PanelSource.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaMetadataModel extends PluginDataWrapper implements PanelSource {
    public MediaMetadataModel(final GraphQLData graphQlData) {
        Preconditions.requireNonNull(graphQlData);
        super(graphQlData);
    }

    @Override
    public final String panelText() {
        return this.innerData.C51(-1861347092);
    }

    @Override
    public final String panelHint() {
        return this.innerData.C51(-1613275632);
    }

    @Override
    public final AvailabilityStatus getStatus() {
        // The enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant is passed with the field id, and
        // the result is cast to AvailabilityStatus.
        return (AvailabilityStatus) this.innerData.C4y(AvailabilityStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1941332754);
    }
}
