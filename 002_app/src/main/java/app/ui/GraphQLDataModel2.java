/*
 * A typed wrapper around GraphQL data; all of its behaviour comes from PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModel2 extends PluginDataWrapper {
    public GraphQLDataModel2(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
