/*
 * Wraps GraphQL data for PluginDataWrapper; a static helper runs Preconditions.checkNotNull on it
 * before it reaches the superclass constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLCommentData extends PluginDataWrapper {
    public GraphQLCommentData(GraphQLData graphQLData) {
        super(checkedData(graphQLData));
    }

    private static GraphQLData checkedData(GraphQLData graphQLData) {
        Preconditions.checkNotNull(graphQLData);
        return graphQLData;
    }
}
