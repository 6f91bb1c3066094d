/*
 * Wraps GraphQLData for PluginDataWrapper, passing it through checkIndex before the superclass
 * constructor receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PodcastGraphQLWrapper extends PluginDataWrapper {
    public PodcastGraphQLWrapper(GraphQLData graphQLData) {
        super(checked(graphQLData));
    }

    private static GraphQLData checked(GraphQLData graphQLData) {
        Preconditions.checkIndex(graphQLData, 0);
        return graphQLData;
    }
}
