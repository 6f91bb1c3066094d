/*
 * PluginMarker wrapper over a GraphQL record that refuses null input before construction.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ModelVariantJ extends PluginDataWrapper implements PluginMarker {
    public ModelVariantJ(GraphQLData innerData) {
        Preconditions.requireNonNull(innerData);
        super(innerData);
    }
}
