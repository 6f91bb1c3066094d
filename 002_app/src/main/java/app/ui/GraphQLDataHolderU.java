/*
 * Wraps a GraphQLData in PluginDataWrapper after requiring it to be non-null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolderU extends PluginDataWrapper {
    public GraphQLDataHolderU(GraphQLData graphQLData) {
        super(NullChecks.requireNonNull(graphQLData));
    }
}
