/*
 * Wraps a GraphQLData instance as plugin data: it is passed to the parent constructor first, then
 * to Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapper extends PluginDataWrapper {
    public GraphQLModelWrapper(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
