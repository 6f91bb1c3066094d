/*
 * Passes GraphQL data to PluginDataWrapper, then runs Preconditions.requireNonNull on it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapperD extends PluginDataWrapper {
    public GraphQLModelWrapperD(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
