/*
 * Plugin data wrapper that checks its GraphQL data argument and then hands it to the base
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolderB extends PluginDataWrapper implements PluginMarker {
    public GraphQLDataHolderB(final GraphQLData graphQLData) {
        Preconditions.checkParameter(graphQLData);
        super(graphQLData);
    }
}
