/*
 * Stores GraphQLData via PluginDataWrapper, with a null check that follows the super call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataAdapterTwo extends PluginDataWrapper {
    public GraphQLDataAdapterTwo(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
