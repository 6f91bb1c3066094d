/*
 * Wraps GraphQL data as a leaf node, rejecting null data after construction.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLLeafNodeB extends PluginDataWrapper implements LeafContractB {
    public GraphQLLeafNodeB(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
