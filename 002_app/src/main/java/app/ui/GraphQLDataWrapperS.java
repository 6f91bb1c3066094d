/*
 * Holds GraphQLData only by passing it up to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperS extends PluginDataWrapper {
    public GraphQLDataWrapperS(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
