/*
 * Wraps a GraphQLData in PluginDataWrapper after checking it with Preconditions.requireNonNull,
 * before super runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelZ4 extends PluginDataWrapper {
    public GraphQLDataModelZ4(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
