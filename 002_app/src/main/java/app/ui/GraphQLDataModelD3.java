/*
 * Typed wrapper passing its GraphQLData unchanged to the PluginDataWrapper constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelD3 extends PluginDataWrapper {
    public GraphQLDataModelD3(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
