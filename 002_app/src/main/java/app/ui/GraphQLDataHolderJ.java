/*
 * Wraps a GraphQLData plugin in PluginDataWrapper after a non-null check.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolderJ extends PluginDataWrapper {
    public GraphQLDataHolderJ(GraphQLData plugin) {
        super(Checks.requireNonNull(plugin));
    }
}
