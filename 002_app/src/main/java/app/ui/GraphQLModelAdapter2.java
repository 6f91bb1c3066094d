/*
 * Wraps a GraphQLData in PluginDataWrapper after passing it through Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelAdapter2 extends PluginDataWrapper {

    public GraphQLModelAdapter2(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
