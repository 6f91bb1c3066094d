/*
 * Wraps graph data through PluginDataWrapper, rejecting null after the super call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelTwo2 extends PluginDataWrapper {
    public GraphQLModelTwo2(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
