/*
 * Wraps a GraphQLData parent through GraphQLModelBase2, adding no fields or behaviour.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataNodeEleven extends GraphQLModelBase2 {
    public GraphQLDataNodeEleven(GraphQLData parent) {
        C4S.A0Y(parent);
        super(parent);
    }
}
