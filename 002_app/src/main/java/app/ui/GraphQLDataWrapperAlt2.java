/*
 * Passes a GraphQL data object to PluginDataWrapper's constructor, adding nothing further.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperAlt2 extends PluginDataWrapper {
    public GraphQLDataWrapperAlt2(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
