/*
 * Reads a merchant's display name, subtitle and availability from wrapped GraphQL data, each by
 * its own numeric field key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MerchantInfoModel extends PluginDataWrapper implements MerchantInfoSource {
    public MerchantInfoModel(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public String getDisplayName() {
        return this.innerData.getStringValue(-1861347092);
    }

    @Override
    public String getSubtitle() {
        return this.innerData.getStringValue(-1613275632);
    }

    @Override
    public AvailabilityStatus getAvailability() {
        // Callers get UNSET_OR_UNRECOGNIZED_ENUM_VALUE whenever getEnumValue falls back to its
        // default, so they should handle it as a separate state.
        return (AvailabilityStatus) this.innerData.getEnumValue(AvailabilityStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1941332754);
    }
}
