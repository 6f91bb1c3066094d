/*
 * Marker-typed wrapper that only requires a non-null GraphQL data record.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StickerModel4 extends PluginDataWrapper implements PluginMarker {
    public StickerModel4(final GraphQLData graphQlData) {
        Preconditions.requireNonNull(graphQlData);
        super(graphQlData);
    }
}
