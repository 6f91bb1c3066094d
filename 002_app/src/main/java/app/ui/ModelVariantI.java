/*
 * Another PluginMarker wrapper around GraphQL data, with the same null check before super.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ModelVariantI extends PluginDataWrapper implements PluginMarker {
    public ModelVariantI(GraphQLData innerData) {
        Preconditions.requireNonNull(innerData);
        super(innerData);
    }
}
