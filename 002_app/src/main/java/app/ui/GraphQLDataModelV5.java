/*
 * Wraps a GraphQLData in PluginDataWrapper, checking it with Preconditions.requireNonNull before
 * the superclass constructor runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelV5 extends PluginDataWrapper {
    public GraphQLDataModelV5(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
