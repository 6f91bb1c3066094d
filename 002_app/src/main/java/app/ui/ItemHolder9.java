/*
 * getNestedItem reads one nested record by key with ETj_2 and wraps it in a new ProductVariantNode
 * on each call, with no null branch.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ItemHolder9 extends GraphQLModelBase2 implements NestedItemGetter {
    public ItemHolder9(GraphQLData graphQLData) {
        super(NullChecks.requireNonNull(graphQLData));
    }

    @Override
    public final ProductVariantSource getNestedItem() {
        GraphQLData data = this.innerData.ETj_2(-2045807382);
        return new ProductVariantNode(data);
    }
}
