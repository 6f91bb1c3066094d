/*
 * Wraps a GraphQLData in PluginDataWrapper, checking it with Preconditions.requireNonNull before
 * the superclass constructor runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelO3 extends PluginDataWrapper {
    public GraphQLDataModelO3(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
