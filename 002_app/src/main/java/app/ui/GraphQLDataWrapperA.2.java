/*
 * Holds GraphQLData only by passing it up to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperA extends PluginDataWrapper {
    public GraphQLDataWrapperA(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
