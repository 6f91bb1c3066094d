/*
 * Wraps GraphQL data in GraphQLModelBase2 after a NullChecks.requireNonNull check on it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperS extends GraphQLModelBase2 {
    public GraphQLDataWrapperS(GraphQLData data) {
        NullChecks.requireNonNull(data);
        super(data);
    }
}
