/*
 * Runs data through Preconditions.requireNonNull and wraps it as a PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLWrapperG extends PluginDataWrapper {
    public GraphQLWrapperG(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
