/*
 * Typed wrapper that hands its GraphQLData straight to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelI2 extends PluginDataWrapper {
    public GraphQLDataModelI2(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
