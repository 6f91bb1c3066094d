/*
 * Passes GraphQL data to PluginDataWrapper after a null check that runs ahead of the super call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperB extends PluginDataWrapper {
    public GraphQLDataWrapperB(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
