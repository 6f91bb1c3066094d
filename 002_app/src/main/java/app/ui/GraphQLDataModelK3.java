/*
 * Typed wrapper that hands its GraphQLData straight to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelK3 extends PluginDataWrapper {
    public GraphQLDataModelK3(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
