/*
 * Wraps GraphQL data as a PluginDataWrapper, adding no members beyond the constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLSimpleModel extends PluginDataWrapper {
    public GraphQLSimpleModel(final GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
