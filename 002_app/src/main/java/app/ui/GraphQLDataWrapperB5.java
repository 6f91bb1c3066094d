/*
 * Wraps a GraphQLData as a PluginDataWrapper after a Preconditions.requireNonNull check.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperB5 extends PluginDataWrapper {
    public GraphQLDataWrapperB5(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
