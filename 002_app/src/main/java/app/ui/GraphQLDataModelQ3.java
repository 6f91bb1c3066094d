/*
 * Wraps a GraphQLData in PluginDataWrapper after checking it with Preconditions.requireNonNull,
 * before super runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelQ3 extends PluginDataWrapper {
    public GraphQLDataModelQ3(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
