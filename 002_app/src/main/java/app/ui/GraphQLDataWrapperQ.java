/*
 * Wraps a GraphQL data object in a PluginDataWrapper, passing it through
 * Preconditions.requireNonNull first.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperQ extends PluginDataWrapper {
    public GraphQLDataWrapperQ(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
