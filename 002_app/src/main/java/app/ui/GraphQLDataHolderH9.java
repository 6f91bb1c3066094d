/*
 * Passes the GraphQL data to the base model, then checks it with Checks.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolderH9 extends GraphQLModelBase2 {
    public GraphQLDataHolderH9(GraphQLData data) {
        super(data);
        Checks.requireNonNull(data);
    }
}
