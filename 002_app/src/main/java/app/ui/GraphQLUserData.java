/*
 * Wraps GraphQL data for PluginDataWrapper, passing it through Preconditions.checkNotNull in a
 * static helper before the superclass constructor receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLUserData extends PluginDataWrapper {
    public GraphQLUserData(GraphQLData graphQLData) {
        super(checked(graphQLData));
    }

    private static GraphQLData checked(GraphQLData graphQLData) {
        Preconditions.checkNotNull(graphQLData);
        return graphQLData;
    }
}
