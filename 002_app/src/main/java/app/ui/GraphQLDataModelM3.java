/*
 * Typed wrapper that hands its GraphQLData straight to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelM3 extends PluginDataWrapper {
    public GraphQLDataModelM3(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
