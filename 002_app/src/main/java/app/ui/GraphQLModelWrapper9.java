/*
 * Wraps GraphQL data in a PluginDataWrapper, and requires non-null data after super.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapper9 extends PluginDataWrapper {
    public GraphQLModelWrapper9(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
