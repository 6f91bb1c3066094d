/*
 * Passes a GraphQLData object to the PluginDataWrapper base and adds no fields.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperOne3 extends PluginDataWrapper {
    public GraphQLDataWrapperOne3(GraphQLData graphQLData) {
        super(graphQLData);
        C4S.A0Y(graphQLData);
    }
}
