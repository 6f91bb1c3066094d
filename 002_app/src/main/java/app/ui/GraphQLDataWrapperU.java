/*
 * Holds GraphQLData only by passing it up to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperU extends PluginDataWrapper {
    public GraphQLDataWrapperU(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
