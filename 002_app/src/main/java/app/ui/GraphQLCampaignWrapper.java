/*
 * Exposes GraphQLData as a CampaignHolder whose campaign is a ProductVariantNode over the ETj_2
 * result for a fixed key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLCampaignWrapper
extends GraphQLModelBase2
implements CampaignHolder {
    public GraphQLCampaignWrapper(GraphQLData graphQLData) {
        super(graphQLData);
        NullChecks.checkNotNullParameter(graphQLData);
    }

    @Override
    public final ProductVariantSource getCampaign() {
        // A new node is built on every call, and nothing is cached.
        return new ProductVariantNode(this.innerData.ETj_2(-2045807382));
    }
}
