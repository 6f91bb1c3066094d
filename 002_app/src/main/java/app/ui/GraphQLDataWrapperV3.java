/*
 * Hands its GraphQLData argument to the PluginDataWrapper base, declaring no fields of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperV3 extends PluginDataWrapper {
    public GraphQLDataWrapperV3(GraphQLData graphQLData) {
        super(graphQLData);
        C4S.A0Y(graphQLData);
    }
}
