/*
 * Wraps a GraphQLData object as plugin data, checking it for null before the super call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataBackedModel extends PluginDataWrapper {
    public GraphQLDataBackedModel(GraphQLData graphql) {
        Preconditions.requireNonNull(graphql);
        super(graphql);
    }
}
