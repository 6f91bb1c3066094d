/*
 * Model wrapping a GraphQLData, handed through Preconditions.requireNonNull to GraphQLModelBase2.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperThird extends GraphQLModelBase2 {
    public GraphQLDataWrapperThird(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
