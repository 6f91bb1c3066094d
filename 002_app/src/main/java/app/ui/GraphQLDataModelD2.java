/*
 * Wraps GraphQL data as a PluginDataWrapper, calling requireNonNull on it before super(data).
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelD2 extends PluginDataWrapper {
    public GraphQLDataModelD2(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
