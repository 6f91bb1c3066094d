/*
 * Wraps GraphQLData as a GraphQLModelBase2, calling Preconditions.requireNonNull on it first.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlDataHolderTwo extends GraphQLModelBase2 {
    public GraphQlDataHolderTwo(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
