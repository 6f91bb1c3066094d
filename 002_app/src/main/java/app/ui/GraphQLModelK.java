/*
 * Hands GraphQLData, passed through Preconditions.requireNonNull, to the PluginDataWrapper
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelK extends PluginDataWrapper {
    public GraphQLModelK(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
