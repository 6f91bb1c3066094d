/*
 * Marker-typed wrapper that stores a GraphQL data record after rejecting null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CallbackItemModel extends PluginDataWrapper implements PluginMarker {
    public CallbackItemModel(final GraphQLData graphQlData) {
        super(Preconditions.requireNonNull(graphQlData));
    }
}
