/*
 * Wraps a GraphQLData in PluginDataWrapper, throwing through Preconditions.requireNonNull on a
 * null argument before the superclass constructor receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolder8 extends PluginDataWrapper {
    public GraphQLDataHolder8(GraphQLData graphQLData) {
        super(checkedData(graphQLData));
    }

    // runs the null check before the superclass constructor
    private static GraphQLData checkedData(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        return graphQLData;
    }
}
