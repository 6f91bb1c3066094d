/*
 * Performs the same lookup as ItemHolder9: ETj_2 with a fixed key, wrapped in a new
 * ProductVariantNode on each call without a null check.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedItemHolder extends GraphQLModelBase2 implements NestedItemProvider {
    public NestedItemHolder(GraphQLData graphQLData) {
        super(NullChecks.requireNonNull(graphQLData));
    }

    @Override
    public final ProductVariantSource getNestedItem() {
        GraphQLData data = this.innerData.ETj_2(-2045807382);
        return new ProductVariantNode(data);
    }
}
