/*
 * Wraps GraphQL data as a PluginDataWrapper marked PluginMarker, and null-checks the data after
 * super.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapperC extends PluginDataWrapper implements PluginMarker {
    public GraphQLModelWrapperC(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
