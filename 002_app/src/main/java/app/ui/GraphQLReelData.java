/*
 * Wraps GraphQL data for PluginDataWrapper after checking it with Preconditions.checkNotNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLReelData extends PluginDataWrapper {
    public GraphQLReelData(GraphQLData graphQLData) {
        Preconditions.checkNotNull(graphQLData);
        super(graphQLData);
    }
}
