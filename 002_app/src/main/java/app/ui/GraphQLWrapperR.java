/*
 * Hands GraphQLData to the PluginDataWrapper constructor, then checks that it is non-null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLWrapperR extends PluginDataWrapper {
    public GraphQLWrapperR(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
