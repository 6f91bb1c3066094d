/*
 * Wraps a GraphQLData, passing it unchanged to PluginDataWrapper; adds no behavior.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelAdapterB extends PluginDataWrapper {
    public GraphQLModelAdapterB(GraphQLData data) {
        super(data);
    }
}
