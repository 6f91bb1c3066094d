/*
 * Wraps GraphQL data as a PluginDataWrapper, and checks after super that the data is non-null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapperG extends PluginDataWrapper {
    public GraphQLModelWrapperG(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
