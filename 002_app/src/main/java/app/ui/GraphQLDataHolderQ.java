/*
 * Passes the GraphQL data to the base model, then checks it with Checks.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolderQ extends GraphQLModelBase2 {
    public GraphQLDataHolderQ(GraphQLData data) {
        super(data);
        Checks.requireNonNull(data);
    }
}
