/*
 * Same wrapper, but it runs Preconditions.requireNonNull as its own statement before calling the
 * GraphQLModelBase2 constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperSecond extends GraphQLModelBase2 {
    public GraphQLDataWrapperSecond(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
