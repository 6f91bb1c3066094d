/*
 * Wraps graph data through PluginDataWrapper, then rejects null data after the super call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelFour2 extends PluginDataWrapper {
    public GraphQLModelFour2(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
