/*
 * Wraps graph data through PluginDataWrapper, then rejects null data after the super call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelThree2 extends PluginDataWrapper {
    public GraphQLModelThree2(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
