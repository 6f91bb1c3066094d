/*
 * Same pass-through wrapper as GraphQLPassthroughModel: null-checks the GraphQLData, then hands it
 * to GraphQLModelBase2.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLPassthroughModelAlt extends GraphQLModelBase2 {
    public GraphQLPassthroughModelAlt(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
