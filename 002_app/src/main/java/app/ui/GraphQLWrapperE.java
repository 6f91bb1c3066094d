/*
 * Runs data through Preconditions.requireNonNull and wraps it as a PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLWrapperE extends PluginDataWrapper {
    public GraphQLWrapperE(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
