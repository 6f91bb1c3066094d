/*
 * Passes the GraphQL data to the base model, then checks it with Checks.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolderO extends GraphQLModelBase2 {
    public GraphQLDataHolderO(GraphQLData data) {
        super(data);
        Checks.requireNonNull(data);
    }
}
