/*
 * Typed wrapper passing its GraphQLData unchanged to the PluginDataWrapper constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelN3 extends PluginDataWrapper {
    public GraphQLDataModelN3(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
