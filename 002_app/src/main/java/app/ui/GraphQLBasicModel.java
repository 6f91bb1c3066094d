/*
 * Wraps a GraphQLData in a PluginDataWrapper, running Preconditions.checkIndex in a static helper
 * evaluated before the superclass constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLBasicModel extends PluginDataWrapper {
    public GraphQLBasicModel(GraphQLData graphQLData) {
        super(checked(graphQLData));
    }

    private static GraphQLData checked(GraphQLData graphQLData) {
        Preconditions.checkIndex(graphQLData, 0);
        return graphQLData;
    }
}
