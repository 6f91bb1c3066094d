/*
 * Marker-typed wrapper that accepts only a non-null GraphQL data record.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LinkModel6 extends PluginDataWrapper implements PluginMarker {
    public LinkModel6(final GraphQLData graphQlData) {
        Preconditions.requireNonNull(graphQlData);
        super(graphQlData);
    }
}
