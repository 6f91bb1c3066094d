/*
 * Wraps a GraphQLData object by passing it to the PluginDataWrapper constructor and adds nothing
 * else.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolder23 extends PluginDataWrapper {
    public GraphQLDataHolder23(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
