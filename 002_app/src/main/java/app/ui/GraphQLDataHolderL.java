/*
 * Wraps a GraphQLData plugin in PluginDataWrapper after a non-null check.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolderL extends PluginDataWrapper {
    public GraphQLDataHolderL(GraphQLData plugin) {
        super(Checks.requireNonNull(plugin));
    }
}
