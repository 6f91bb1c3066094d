/*
 * Wraps a GraphQLData in a PluginDataWrapper, passing it through Preconditions.requireNonNull
 * first.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperA5 extends PluginDataWrapper {
    public GraphQLDataWrapperA5(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
