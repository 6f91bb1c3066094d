/*
 * Wraps a GraphQLData in a PluginDataWrapper marked PluginMarker, checking data through
 * Preconditions.requireNonNull before passing it up.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelTwo extends PluginDataWrapper implements PluginMarker {
    public GraphQLDataModelTwo(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
