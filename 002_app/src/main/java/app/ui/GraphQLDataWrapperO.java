/*
 * Holds GraphQLData only by passing it up to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperO extends PluginDataWrapper {
    public GraphQLDataWrapperO(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
