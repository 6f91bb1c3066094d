/*
 * Wraps the given GraphQLData in PluginDataWrapper and adds no behaviour.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelOne extends PluginDataWrapper {
    public GraphQLModelOne(GraphQLData backingData) {
        super(backingData);
    }
}
