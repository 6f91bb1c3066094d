/*
 * Wraps GraphQL data for PluginDataWrapper, checking it with Preconditions.checkNotNull inside a
 * static helper that feeds the superclass constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLMediaData extends PluginDataWrapper {
    public GraphQLMediaData(GraphQLData graphQLData) {
        super(checkedData(graphQLData));
    }

    private static GraphQLData checkedData(GraphQLData graphQLData) {
        Preconditions.checkNotNull(graphQLData);
        return graphQLData;
    }
}
