/*
 * Wraps GraphQL data in PluginDataWrapper, rejecting a null payload at construction.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModel6 extends PluginDataWrapper {
    public GraphQLDataModel6(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
