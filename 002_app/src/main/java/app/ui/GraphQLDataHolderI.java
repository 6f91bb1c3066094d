/*
 * Passes the GraphQL data to the base model, then checks it with Checks.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolderI extends GraphQLModelBase2 {
    public GraphQLDataHolderI(GraphQLData data) {
        super(data);
        Checks.requireNonNull(data);
    }
}
