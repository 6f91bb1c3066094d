/*
 * Wraps a GraphQLData in a PluginDataWrapper after calling Preconditions.requireNonNull on it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLPlainModel extends PluginDataWrapper {
    public GraphQLPlainModel(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
