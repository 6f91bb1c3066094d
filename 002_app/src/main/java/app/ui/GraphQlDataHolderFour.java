/*
 * Wraps GraphQLData in a GraphQLModelBase2 after a Preconditions.requireNonNull call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlDataHolderFour extends GraphQLModelBase2 {
    public GraphQlDataHolderFour(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
