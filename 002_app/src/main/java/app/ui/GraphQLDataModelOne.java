/*
 * Wraps a GraphQLData in a PluginDataWrapper marked PluginMarker, checking data through
 * Preconditions.requireNonNull before passing it up.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelOne extends PluginDataWrapper implements PluginMarker {
    public GraphQLDataModelOne(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
