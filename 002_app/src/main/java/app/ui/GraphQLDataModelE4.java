/*
 * Typed wrapper that hands its GraphQLData straight to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelE4 extends PluginDataWrapper {
    public GraphQLDataModelE4(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
