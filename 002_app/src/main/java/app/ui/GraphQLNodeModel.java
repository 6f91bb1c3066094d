/*
 * Wraps a GraphQLData in a PluginDataWrapper after Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLNodeModel extends PluginDataWrapper {
    public GraphQLNodeModel(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
