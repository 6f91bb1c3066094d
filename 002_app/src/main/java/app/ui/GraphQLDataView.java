/*
 * Wraps a GraphQLData model for PluginDataWrapper; a null model is rejected, but only after the
 * superclass constructor has already received it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataView extends PluginDataWrapper {
    public GraphQLDataView(GraphQLData model) {
        super(model);
        Preconditions.requireNonNull(model);
    }
}
