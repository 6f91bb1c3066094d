/*
 * Runs data through Preconditions.requireNonNull and wraps it as a PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLWrapperD extends PluginDataWrapper {
    public GraphQLWrapperD(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
