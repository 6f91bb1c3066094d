/*
 * Wraps a GraphQLData, passing it unchanged to PluginDataWrapper; adds no behavior.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelAdapterA extends PluginDataWrapper {
    public GraphQLModelAdapterA(GraphQLData data) {
        super(data);
    }
}
