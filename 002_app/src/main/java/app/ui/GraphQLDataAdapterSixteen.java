/*
 * Adds no behavior: its GraphQLData goes straight to the PluginDataWrapper constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataAdapterSixteen extends PluginDataWrapper {
    public GraphQLDataAdapterSixteen(GraphQLData data) {
        super(data);
    }
}
