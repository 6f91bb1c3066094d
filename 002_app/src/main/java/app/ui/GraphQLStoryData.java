/*
 * Wraps GraphQL data for PluginDataWrapper after checking it with Preconditions.checkNotNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLStoryData extends PluginDataWrapper {
    public GraphQLStoryData(GraphQLData graphQLData) {
        Preconditions.checkNotNull(graphQLData);
        super(graphQLData);
    }
}
