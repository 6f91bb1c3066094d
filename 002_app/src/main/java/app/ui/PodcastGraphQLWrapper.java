package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PodcastGraphQLWrapper extends PluginDataWrapper {
    public PodcastGraphQLWrapper(GraphQLData graphQLData) {
        // The argument is checked before the superclass constructor receives it.
        Preconditions.checkIndex(graphQLData, 0);
        super(graphQLData);
    }
}
