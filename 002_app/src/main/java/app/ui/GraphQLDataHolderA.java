/*
 * Wraps GraphQL data as plugin data after a parameter check on it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolderA extends PluginDataWrapper implements PluginMarker {
    public GraphQLDataHolderA(final GraphQLData graphQLData) {
        super(checked(graphQLData));
    }

    /**
     * Runs the check inside an argument expression, so it happens before the base constructor
     * receives the data.
     */
    private static GraphQLData checked(final GraphQLData graphQLData) {
        Preconditions.checkParameter(graphQLData);
        return graphQLData;
    }
}
