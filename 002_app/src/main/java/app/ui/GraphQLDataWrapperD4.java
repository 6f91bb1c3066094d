/*
 * Wraps a GraphQLData in a PluginDataWrapper after passing it through
 * Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperD4 extends PluginDataWrapper {
    public GraphQLDataWrapperD4(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
