/*
 * Typed wrapper that hands its GraphQLData straight to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelC6 extends PluginDataWrapper {
    public GraphQLDataModelC6(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
