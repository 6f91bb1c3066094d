/*
 * Holds GraphQLData only by passing it up to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperW extends PluginDataWrapper {
    public GraphQLDataWrapperW(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
