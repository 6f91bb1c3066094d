/*
 * Wraps GraphQLData in PluginDataWrapper after passing it through Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelW2 extends PluginDataWrapper {
    public GraphQLModelW2(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
