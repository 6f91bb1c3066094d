/*
 * Hands GraphQLData, passed through Preconditions.requireNonNull, to the PluginDataWrapper
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelE3 extends PluginDataWrapper {

    public GraphQLModelE3(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
