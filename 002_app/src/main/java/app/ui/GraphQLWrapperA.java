/*
 * Runs data through Preconditions.requireNonNull and wraps it as a PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLWrapperA extends PluginDataWrapper {
    public GraphQLWrapperA(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
