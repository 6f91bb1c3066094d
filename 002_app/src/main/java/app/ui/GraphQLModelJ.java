/*
 * Wraps a GraphQLData record through PluginDataWrapper, rejecting null after the super call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelJ extends PluginDataWrapper implements PluginMarker {
    public GraphQLModelJ(GraphQLData data) {
        super(data);
        NullChecks.requireNonNull(data);
    }
}
