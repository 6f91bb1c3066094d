/*
 * Marker-typed wrapper around a GraphQL record; a null record is rejected before construction.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ModelVariantH extends PluginDataWrapper implements PluginMarker {
    public ModelVariantH(GraphQLData innerData) {
        Preconditions.requireNonNull(innerData);
        super(innerData);
    }
}
