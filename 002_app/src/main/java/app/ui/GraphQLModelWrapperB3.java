/*
 * Hands GraphQL data to PluginDataWrapper, then checks it with Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapperB3 extends PluginDataWrapper {
    public GraphQLModelWrapperB3(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
