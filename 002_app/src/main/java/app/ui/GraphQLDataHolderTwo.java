/*
 * Wraps GraphQLData in a PluginDataWrapper; super receives the argument before the null check
 * runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolderTwo extends PluginDataWrapper {
    public GraphQLDataHolderTwo(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
