/*
 * Wraps GraphQL data, checked by Preconditions.requireNonNull, as a PluginDataWrapper marked with
 * PluginMarker.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelImpl extends PluginDataWrapper implements PluginMarker {
    public GraphQLModelImpl(final GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
