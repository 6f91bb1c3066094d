/*
 * Adds no behavior: its GraphQLData goes straight to the PluginDataWrapper constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataAdapterTwelve extends PluginDataWrapper {
    public GraphQLDataAdapterTwelve(GraphQLData wrapped) {
        super(wrapped);
    }
}
