/*
 * Wraps a GraphQLData result in PluginDataWrapper after first passing it to C4S.A0Y.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import X.C4S;

public final class GraphQLDataModelE extends PluginDataWrapper {
    public GraphQLDataModelE(GraphQLData graphQLData) {
        C4S.A0Y(graphQLData);
        super(graphQLData);
    }
}
