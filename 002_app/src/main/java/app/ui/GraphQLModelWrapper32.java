/*
 * Wraps GraphQL data as a PluginMarker-tagged PluginDataWrapper, and the data is null-checked
 * after super.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapper32 extends PluginDataWrapper implements PluginMarker {
    public GraphQLModelWrapper32(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
