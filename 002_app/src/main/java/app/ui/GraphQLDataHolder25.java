/*
 * Wraps a GraphQLData instance, rejecting null before it reaches the superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolder25 extends PluginDataWrapper {
    public GraphQLDataHolder25(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
