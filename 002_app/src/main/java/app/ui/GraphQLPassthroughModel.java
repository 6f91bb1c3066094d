/*
 * Wraps GraphQLData unchanged in GraphQLModelBase2, rejecting null data before the superclass sees
 * it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLPassthroughModel extends GraphQLModelBase2 {
    public GraphQLPassthroughModel(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
