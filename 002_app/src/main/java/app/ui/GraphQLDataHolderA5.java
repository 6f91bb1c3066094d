/*
 * Wraps GraphQL data in the shared model base, then requires that data to be non-null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolderA5 extends GraphQLModelBase2 {
    public GraphQLDataHolderA5(GraphQLData data) {
        super(data);
        NullChecks.requireNonNull(data);
    }
}
