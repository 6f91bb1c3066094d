/*
 * Wraps a GraphQLData in PluginDataWrapper; the null check runs after the super call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelA4 extends PluginDataWrapper {
    public GraphQLDataModelA4(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
