/*
 * Typed wrapper that hands its GraphQLData straight to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelA7 extends PluginDataWrapper {
    public GraphQLDataModelA7(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
