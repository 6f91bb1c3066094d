/*
 * Wraps the given GraphQLData in PluginDataWrapper and adds no behaviour.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelThree extends PluginDataWrapper {
    public GraphQLModelThree(GraphQLData backingData) {
        super(backingData);
    }
}
