/*
 * Wraps GraphQL data for PluginDataWrapper, passing it through Preconditions.checkNotNull in a
 * static helper before the superclass constructor receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLAdData extends PluginDataWrapper {
    public GraphQLAdData(GraphQLData graphQLData) {
        super(checkedData(graphQLData));
    }

    private static GraphQLData checkedData(GraphQLData graphQLData) {
        Preconditions.checkNotNull(graphQLData);
        return graphQLData;
    }
}
