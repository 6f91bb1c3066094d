/*
 * Wraps a GraphQLData value through the PluginDataWrapper constructor, then passes the same value
 * to Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolderA3 extends PluginDataWrapper {
    public GraphQLDataHolderA3(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
