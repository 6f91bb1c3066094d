/*
 * Model wrapping a GraphQLData, passed through Preconditions.requireNonNull into
 * GraphQLModelBase2.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperFirst extends GraphQLModelBase2 {
    public GraphQLDataWrapperFirst(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
