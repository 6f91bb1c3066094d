/*
 * A typed wrapper around GraphQL data; all of its behaviour comes from PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelAlt extends PluginDataWrapper {
    public GraphQLDataModelAlt(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
