/*
 * Wraps a GraphQLData in PluginDataWrapper after requiring it to be non-null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolderZ extends PluginDataWrapper {
    public GraphQLDataHolderZ(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
