/*
 * Typed wrapper that hands its GraphQLData straight to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelG3 extends PluginDataWrapper {
    public GraphQLDataModelG3(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
