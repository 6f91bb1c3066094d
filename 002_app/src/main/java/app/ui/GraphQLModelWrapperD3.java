/*
 * Wraps GraphQL data as a PluginDataWrapper; the data reaches the super constructor before its
 * null check.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapperD3 extends PluginDataWrapper {
    public GraphQLModelWrapperD3(GraphQLData graphQLData) {
        super(graphQLData);
        NullChecks.requireNonNull(graphQLData);
    }
}
