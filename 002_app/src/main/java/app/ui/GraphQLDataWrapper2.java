/*
 * Wraps GraphQL data by handing it straight to the plugin data wrapper constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapper2 extends PluginDataWrapper {
    public GraphQLDataWrapper2(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
