/*
 * Wraps GraphQLData in GraphQLModelBase2; requireNonNull runs after the superclass constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperTwo extends GraphQLModelBase2 {
    public GraphQLDataWrapperTwo(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
