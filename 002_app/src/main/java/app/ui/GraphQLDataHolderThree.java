/*
 * Wraps GraphQLData in a PluginDataWrapper; super receives the argument before the null check
 * runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolderThree extends PluginDataWrapper {
    public GraphQLDataHolderThree(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
