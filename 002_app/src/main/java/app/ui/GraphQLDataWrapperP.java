/*
 * Wraps a GraphQL data object in a PluginDataWrapper, passing it through
 * Preconditions.requireNonNull first.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperP extends PluginDataWrapper {
    public GraphQLDataWrapperP(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
