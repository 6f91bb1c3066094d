/*
 * Plugin data wrapper around a GraphQLData, which is also passed to C4S.A0Y once the super
 * constructor has run.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import X.C4S;

public final class GraphQLDataAdapter extends PluginDataWrapper {
    public GraphQLDataAdapter(GraphQLData graphQLData) {
        super(graphQLData);
        C4S.A0Y(graphQLData);
    }
}
