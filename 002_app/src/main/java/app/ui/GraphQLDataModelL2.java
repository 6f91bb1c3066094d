/*
 * Typed wrapper passing its GraphQLData unchanged to the PluginDataWrapper constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelL2 extends PluginDataWrapper {
    public GraphQLDataModelL2(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
