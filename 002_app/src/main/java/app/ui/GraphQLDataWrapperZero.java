/*
 * Passes a GraphQLData object to the PluginDataWrapper base, adding no extra state.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperZero extends PluginDataWrapper {
    public GraphQLDataWrapperZero(GraphQLData graphQLData) {
        super(graphQLData);
        C4S.A0Y(graphQLData);
    }
}
