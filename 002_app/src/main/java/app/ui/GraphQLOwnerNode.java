/*
 * Wraps GraphQL data and exposes its owner by wrapping a nested tree field in a product-variant
 * node.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLOwnerNode extends PluginDataWrapper implements OwnerNodeContract {
    public GraphQLOwnerNode(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }

    @Override
    public final ProductVariantSource getOwner() {
        GraphQLData data = this.innerData.getTreeField(-2045807382);
        // A new wrapper is built on each call.
        return new ProductVariantNode(data);
    }
}
