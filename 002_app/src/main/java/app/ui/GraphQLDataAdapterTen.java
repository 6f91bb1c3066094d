/*
 * Adds no behavior: its GraphQLData goes straight to the PluginDataWrapper constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataAdapterTen extends PluginDataWrapper {
    public GraphQLDataAdapterTen(GraphQLData wrapped) {
        super(wrapped);
    }
}
