/*
 * Runs data through Preconditions.requireNonNull and wraps it as a PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLWrapperF extends PluginDataWrapper {
    public GraphQLWrapperF(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
