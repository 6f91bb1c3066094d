/*
 * Wraps GraphQLData in PluginDataWrapper after passing it through Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelH extends PluginDataWrapper {

    public GraphQLModelH(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
