/*
 * Wraps GraphQLData in PluginDataWrapper after passing it through Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelR extends PluginDataWrapper {
    public GraphQLModelR(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
